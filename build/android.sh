#!/usr/bin/env bash
# The Android part of the build, run by Maven (generate-sources):
#  1. unpacks each AAR of target/aars (jetified first where it is built on the support library):
#     its classes into target/classes, its res/ for aapt;
#  2. Debian's aapt makes R (app and library packages) and the resource APK that Robolectric loads;
#  3. copies the sources of src/main/java and stubs/ less the build list (excluded-sources.txt: path
#     prefixes) to target/build-src.
# Argument: the class path of jetifier-processor.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
JETIFY="support-|dagger-android-support-|refresh-"

mkdir -p $T/aar $T/classes
res_args=()
packages=()
for f in $T/aars/*.aar; do
    n=$(basename "$f" .aar)
    d=$T/aar/$n
    if [ ! -f "$d/.done" ] || [ "$f" -nt "$d/.done" ]; then
        rm -rf "$d"
        mkdir -p "$d"
        src="$f"
        if [[ "$n" =~ ^($JETIFY) ]]; then
            java -cp "$1" build/Jetify.java "$f" "$T/aar/$n.jetified.aar" > /dev/null
            src="$T/aar/$n.jetified.aar"
        fi
        unzip -q -o "$src" -d "$d"
        [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $T/classes -x 'META-INF/*'
        for j in "$d"/libs/*.jar; do
            [ -f "$j" ] && unzip -q -o "$j" -d $T/classes -x 'META-INF/*'
        done
        if [ -d "$d/res" ]; then
            # aapt2-only forms that aapt (v1) does not read
            find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
            find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; s#<id name="([^"]*)"\s*></id>#<item type="id" name="\1"/>#g' {} +
        fi
        touch "$d/.done"
    fi
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        res_args+=(-S "$d/res")
        p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
        # androidx.cardview's R is first-commit code (src/main/java/androidx/cardview/R.java)
        [ "$p" != "androidx.cardview" ] && packages+=("$p")
    fi
done

rm -rf $T/generated-sources/r
mkdir -p $T/generated-sources/r $T/generated-test-resources/com/android/tools
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" "${assets[@]}" \
    -I $FW --extra-packages "$extra" \
    -J $T/generated-sources/r -F $T/resources.ap_

cat > $T/generated-test-resources/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.brilalia.crystalmarriage
PROPS

# The sources less the build list
rm -rf $T/build-src
mkdir -p $T/build-src
find src/main/java $([ -d stubs ] && echo stubs) -type f \( -name '*.java' -o -name '*.kt' \) 2>/dev/null | sort > $T/all-sources.txt
awk 'NR==FNR { if ($0 !~ /^#/ && NF) ex[++n] = $0; next } { for (i = 1; i <= n; i++) if (index($0, ex[i]) == 1) next; print }' \
    excluded-sources.txt $T/all-sources.txt > $T/included-sources.txt
while read -r f; do
    r=${f#src/main/java/}; r=${r#stubs/}
    mkdir -p "$T/build-src/$(dirname "$r")"
    cp "$f" "$T/build-src/$r"
done < $T/included-sources.txt
echo "android.sh: $(wc -l < $T/included-sources.txt) of $(wc -l < $T/all-sources.txt) sources in the build"
