/*
 * Builds a fixed 1263-byte array at run time by searching, one position at a time, for the byte
 * value that makes the first four SHA-1 digest bytes of the whole array equal a stored integer.
 * sha1_32 reduces a digest to that integer, and A calls it once for each candidate value while it
 * fills positions 0 to 1262 in ascending order. Each search hashes the array as it stands at that
 * moment. Every target therefore depends on all bytes fixed before it and on the zeros still after
 * it, so the searches must run in exactly this order. Neither method keeps any state between
 * calls.
 */
package com.faceunity.nama.wrapper;

import java.security.MessageDigest;

public class authpack {
    /**
     * Returns the first 4 of the 20 SHA-1 digest bytes, packed big-endian into an int, so two
     * arrays compare equal here only when those 32 bits agree. A uses this value as a cheap
     * fingerprint and never needs the rest of the digest. The whole length of data is hashed,
     * including any trailing zero bytes, so the same leading content with a different length gives
     * a different result.
     */
    public static int sha1_32(byte[] data) {
        try {
            // A new MessageDigest is created on every call, so concurrent callers share no digest
            // state. The cost is one provider lookup per call, and A pays it once for every
            // candidate byte it tries. "SHA1" is an alias that the standard Java providers accept
            // for SHA-1. If no provider supplies it, getInstance throws and the catch below takes
            // over.
            MessageDigest messageDigest = MessageDigest.getInstance("SHA1");
            // digest hashes all of data in one step and leaves the object reset. For the 1263-byte
            // array that A passes, SHA-1 padding adds 1 marker byte and an 8-byte length, giving
            // 1272 bytes. That rounds up to 20 blocks of 64 bytes, so every call processes 1280
            // bytes.
            byte digest[] = messageDigest.digest(data);
            // Each digest byte is masked with 0xff before it is shifted, because Java bytes are
            // signed. Without the mask, a byte such as 0x9A would widen to 0xFFFFFF9A and fill the
            // higher bits with ones. Worked example: digest bytes 0x12, 0x34, 0x56 and 0x78 give
            // 0x12000000 + 0x340000 + 0x5600 + 0x78 = 305419896. When the first byte is 0x80 or
            // higher, the sum sets the sign bit, which is why many of A's targets are negative.
            // The four shifted parts never overlap, so + gives the same result as |.
            return ((digest[0] & 0xff) << 24) + ((digest[1] & 0xff) << 16) + ((digest[2] & 0xff) << 8) + ((digest[3] & 0xff) << 0);
        } catch (Exception e) {
            // Any exception, including a missing SHA-1 provider, collapses to 0. None of the
            // targets that A compares against is 0. So if hashing failed, every search in A would
            // run through its whole range without a match and leave each position at the last
            // value it tried.
            return 0;
        }
    }

    // Rebuilds the byte array position by position: each byte is searched within its range
    // until the SHA-1 prefix of the whole array matches the expected value.
    public static byte[] A() {
        // Java zero-fills the new array, and the searches rely on that: each target was computed
        // over an array whose positions after the one being searched are still zero. The length
        // 1263 is part of every hash, so changing it would change every digest and no search would
        // match. Positions 0 to 1262 each get exactly one loop below. The array is local, so each
        // call builds its own copy and the caller may modify the result freely.
        byte[] bytes = new byte[1263];
        // Position 0 is searched first, while positions 1 to 1262 are all still zero. The range
        // -41 to -32 gives 10 candidates. Each range includes its start but not its end, so -31 is
        // not tried.
        for (int i = -41; i < -31; ++i) {
            // The cast leaves i unchanged, because every range in this method lies inside -128 to
            // 127, the signed byte range. A bound outside that range would wrap; for instance,
            // (byte) 200 is -56.
            bytes[0] = (byte) i;
            // The whole 1263-byte array is hashed here, not just the position being searched, so
            // the result depends on every byte set so far. A wrong candidate matches 32 bits by
            // chance with a probability of roughly one in four billion per test. That is why the
            // first candidate that matches is taken without any further check.
            if (sha1_32(bytes) == 1081990163) {
                // Leaving the loop keeps the matching value in bytes[0]. Without the break, the
                // loop would carry on and overwrite that value, ending at -32, the last candidate.
                // Every later target would then be compared against a different array.
                break;
            }
        }
        // bytes[0] now holds whatever the first search left, and this target was computed with
        // that value in place, so these two loops cannot be swapped. The candidates run from 57 to
        // 77, 21 values. If nothing matches, the position keeps 77.
        for (int i = 57; i < 78; ++i) {
            bytes[1] = (byte) i;
            if (sha1_32(bytes) == 1689397907) {
                break;
            }
        }
        // 13 candidates, 71 to 83. Each try costs a full SHA-1 over the array, so the work of a
        // search grows with the width of its range. Across all 1263 searches, the method performs
        // one digest per candidate tried.
        for (int i = 71; i < 84; ++i) {
            bytes[2] = (byte) i;
            if (sha1_32(bytes) == 1352275819) {
                break;
            }
        }
        // The exclusive bound 128 makes 127, the largest signed byte, the last candidate, for 15
        // values starting at 113. A bound of 129 would make the cast wrap to -128 on the final
        // pass.
        for (int i = 113; i < 128; ++i) {
            bytes[3] = (byte) i;
            if (sha1_32(bytes) == 524434506) {
                break;
            }
        }
        // This range, -14 to 2, includes 0. With bytes[4] at 0, the array is identical to the one
        // hashed at the end of the previous search. So when that search matched, 0 reproduces its
        // target 524434506, and a different target such as this one cannot be met at 0.
        for (int i = -14; i < 3; ++i) {
            bytes[4] = (byte) i;
            if (sha1_32(bytes) == 1676300016) {
                break;
            }
        }
        // Searches position 5 over 72 to 84, 13 candidates. The target and the index must stay
        // paired: moving this target onto another position's loop would test it against an array
        // it was never computed for.
        for (int i = 72; i < 85; ++i) {
            bytes[5] = (byte) i;
            if (sha1_32(bytes) == 1509145339) {
                break;
            }
        }
        // 20 candidates, -64 to -45. A negative target, here -1895647829, only means the first
        // digest byte is 0x80 or above. It is compared like any other int.
        for (int i = -64; i < -44; ++i) {
            bytes[6] = (byte) i;
            if (sha1_32(bytes) == -1895647829) {
                break;
            }
        }
        // Position 7, candidates -81 to -65, 17 values. Once a match is found the byte is fixed
        // for good, because nothing later in the method revisits an earlier position. A wrong
        // value here would therefore carry into every later hash.
        for (int i = -81; i < -64; ++i) {
            bytes[7] = (byte) i;
            if (sha1_32(bytes) == 198436910) {
                break;
            }
        }
        // Starts at -128, the smallest byte value, and tries 17 candidates up to -112. The bound
        // is written as an int and then cast, so a start below -128 would wrap to positive values
        // rather than fail.
        for (int i = -128; i < -111; ++i) {
            bytes[8] = (byte) i;
            if (sha1_32(bytes) == 461390613) {
                break;
            }
        }
        // Position 9 over -121 to -103, 19 candidates. The loops differ only in their index,
        // bounds and target, and their bodies are identical, so each loop's behaviour is set
        // entirely by those literals.
        for (int i = -121; i < -102; ++i) {
            bytes[9] = (byte) i;
            if (sha1_32(bytes) == 41812249) {
                break;
            }
        }
        // 30 candidates, 1 to 30, one of the wider ranges. 0 is outside the range, so the search
        // itself never leaves this position at 0. If nothing matches, it ends at 30.
        for (int i = 1; i < 31; ++i) {
            bytes[10] = (byte) i;
            if (sha1_32(bytes) == -200487751) {
                break;
            }
        }
        for (int i = 78; i < 96; ++i) {
            bytes[11] = (byte) i;
            if (sha1_32(bytes) == 1189539652) {
                break;
            }
        }
        // Position 12, 10 candidates from 25 to 34. At this point positions 13 to 1262, 1250 bytes
        // in all, are still zero and are part of every digest taken in this loop.
        for (int i = 25; i < 35; ++i) {
            bytes[12] = (byte) i;
            if (sha1_32(bytes) == 567508279) {
                break;
            }
        }
        for (int i = 18; i < 38; ++i) {
            bytes[13] = (byte) i;
            if (sha1_32(bytes) == -1041760492) {
                break;
            }
        }
        // 17 candidates, -21 to -5. The values fixed in positions 0 to 13 are already folded into
        // this target, so any change to an earlier search's bounds or target changes the array
        // this loop sees.
        for (int i = -21; i < -4; ++i) {
            bytes[14] = (byte) i;
            if (sha1_32(bytes) == 282552992) {
                break;
            }
        }
        for (int i = -106; i < -88; ++i) {
            bytes[15] = (byte) i;
            if (sha1_32(bytes) == -2024429702) {
                break;
            }
        }
        // Position 16, 11 candidates from 6 to 16. The first candidate is hashed immediately after
        // the assignment, so every iteration costs exactly one assignment and one digest.
        for (int i = 6; i < 17; ++i) {
            bytes[16] = (byte) i;
            if (sha1_32(bytes) == 1287933946) {
                break;
            }
        }
        // Only 52 and 53 are tried. The narrowest ranges cost just two digests. If neither
        // matches, the byte stays at 53, because the last assignment is never undone.
        for (int i = 52; i < 54; ++i) {
            bytes[17] = (byte) i;
            if (sha1_32(bytes) == -30990889) {
                break;
            }
        }
        // 23 candidates, -119 to -97, for position 18. The loop tries them in ascending order and
        // stops at the first match, so whether a later candidate in the range would also match is
        // never checked.
        for (int i = -119; i < -96; ++i) {
            bytes[18] = (byte) i;
            if (sha1_32(bytes) == -1413158594) {
                break;
            }
        }
        for (int i = 19; i < 33; ++i) {
            bytes[19] = (byte) i;
            if (sha1_32(bytes) == 1056571173) {
                break;
            }
        }
        for (int i = 65; i < 76; ++i) {
            bytes[20] = (byte) i;
            if (sha1_32(bytes) == 1851243340) {
                break;
            }
        }
        // Position 21, 17 candidates from -9 to 7, a range that includes 0. At 0 the array repeats
        // the one last hashed by the previous search, so 0 can only satisfy a target equal to that
        // search's target.
        for (int i = -9; i < 8; ++i) {
            bytes[21] = (byte) i;
            if (sha1_32(bytes) == 735832366) {
                break;
            }
        }
        for (int i = -63; i < -45; ++i) {
            bytes[22] = (byte) i;
            if (sha1_32(bytes) == -1745552623) {
                break;
            }
        }
        for (int i = -94; i < -72; ++i) {
            bytes[23] = (byte) i;
            if (sha1_32(bytes) == 2044202885) {
                break;
            }
        }
        // 20 candidates, -55 to -36, position 24. A positive target here, -899429993 being
        // negative, again reflects only the sign bit of the first digest byte. Both signs go
        // through the same int comparison.
        for (int i = -55; i < -35; ++i) {
            bytes[24] = (byte) i;
            if (sha1_32(bytes) == -899429993) {
                break;
            }
        }
        for (int i = -48; i < -35; ++i) {
            bytes[25] = (byte) i;
            if (sha1_32(bytes) == -1700887151) {
                break;
            }
        }
        for (int i = 99; i < 116; ++i) {
            bytes[26] = (byte) i;
            if (sha1_32(bytes) == -1726505335) {
                break;
            }
        }
        for (int i = 76; i < 93; ++i) {
            bytes[27] = (byte) i;
            if (sha1_32(bytes) == -1960602246) {
                break;
            }
        }
        // Position 28, 19 candidates from 31 to 49. If nothing matches, bytes[28] holds 49 when
        // the next search starts, and that search then hashes a different array from the one its
        // target was computed for.
        for (int i = 31; i < 50; ++i) {
            bytes[28] = (byte) i;
            if (sha1_32(bytes) == -1780736779) {
                break;
            }
        }
        for (int i = 80; i < 95; ++i) {
            bytes[29] = (byte) i;
            if (sha1_32(bytes) == -1766268366) {
                break;
            }
        }
        for (int i = 43; i < 65; ++i) {
            bytes[30] = (byte) i;
            if (sha1_32(bytes) == 446741710) {
                break;
            }
        }
        // Position 31 starts at -128 and tries 9 values, up to -120. Starting from the bottom of
        // the byte range lets a short range cover the most negative values without any cast
        // wrapping.
        for (int i = -128; i < -119; ++i) {
            bytes[31] = (byte) i;
            if (sha1_32(bytes) == 1773294029) {
                break;
            }
        }
        // 15 candidates, -128 to -114, for position 32. Two adjacent positions both start at -128,
        // but each search is independent apart from the bytes it leaves behind.
        for (int i = -128; i < -113; ++i) {
            bytes[32] = (byte) i;
            if (sha1_32(bytes) == -1383705192) {
                break;
            }
        }
        for (int i = 71; i < 90; ++i) {
            bytes[33] = (byte) i;
            if (sha1_32(bytes) == 1619786937) {
                break;
            }
        }
        for (int i = -5; i < 3; ++i) {
            bytes[34] = (byte) i;
            if (sha1_32(bytes) == 1619786937) {
                break;
            }
        }
        for (int i = -110; i < -99; ++i) {
            bytes[35] = (byte) i;
            if (sha1_32(bytes) == -248730775) {
                break;
            }
        }
        for (int i = -51; i < -39; ++i) {
            bytes[36] = (byte) i;
            if (sha1_32(bytes) == -1437433182) {
                break;
            }
        }
        // Position 37 has only 6 candidates, -86 to -81. A narrow range keeps the number of
        // full-array digests small. The bounds still have to include the value the target was
        // computed with, or the search ends at -81 without a match.
        for (int i = -86; i < -80; ++i) {
            bytes[37] = (byte) i;
            if (sha1_32(bytes) == -939760114) {
                break;
            }
        }
        for (int i = 96; i < 115; ++i) {
            bytes[38] = (byte) i;
            if (sha1_32(bytes) == -1996403740) {
                break;
            }
        }
        for (int i = 81; i < 93; ++i) {
            bytes[39] = (byte) i;
            if (sha1_32(bytes) == 718830949) {
                break;
            }
        }
        for (int i = 49; i < 74; ++i) {
            bytes[40] = (byte) i;
            if (sha1_32(bytes) == 536386094) {
                break;
            }
        }
        // 6 candidates, 44 to 49, for position 41. The break leaves i unused afterwards; the only
        // lasting effect of the loop is the value stored in bytes[41].
        for (int i = 44; i < 50; ++i) {
            bytes[41] = (byte) i;
            if (sha1_32(bytes) == 1821846219) {
                break;
            }
        }
        for (int i = 102; i < 119; ++i) {
            bytes[42] = (byte) i;
            if (sha1_32(bytes) == 1676695075) {
                break;
            }
        }
        for (int i = -123; i < -107; ++i) {
            bytes[43] = (byte) i;
            if (sha1_32(bytes) == -1830827364) {
                break;
            }
        }
        // Position 44, 9 candidates from 100 to 108. Each digest covers the same 20 blocks,
        // whichever position is being searched, so late positions cost the same per try as early
        // ones.
        for (int i = 100; i < 109; ++i) {
            bytes[44] = (byte) i;
            if (sha1_32(bytes) == -1431242321) {
                break;
            }
        }
        for (int i = 112; i < 119; ++i) {
            bytes[45] = (byte) i;
            if (sha1_32(bytes) == -1776126538) {
                break;
            }
        }
        for (int i = 109; i < 128; ++i) {
            bytes[46] = (byte) i;
            if (sha1_32(bytes) == -1952877149) {
                break;
            }
        }
        for (int i = 117; i < 126; ++i) {
            bytes[47] = (byte) i;
            if (sha1_32(bytes) == 1371577574) {
                break;
            }
        }
        // 26 candidates, 88 to 113, position 48. Wider ranges like this one cost up to 26 full
        // SHA-1 computations before the method moves on.
        for (int i = 88; i < 114; ++i) {
            bytes[48] = (byte) i;
            if (sha1_32(bytes) == 339650904) {
                break;
            }
        }
        for (int i = 5; i < 20; ++i) {
            bytes[49] = (byte) i;
            if (sha1_32(bytes) == -956761197) {
                break;
            }
        }
        for (int i = -23; i < -6; ++i) {
            bytes[50] = (byte) i;
            if (sha1_32(bytes) == 798649966) {
                break;
            }
        }
        for (int i = 68; i < 87; ++i) {
            bytes[51] = (byte) i;
            if (sha1_32(bytes) == -1362856954) {
                break;
            }
        }
        for (int i = -20; i < -5; ++i) {
            bytes[52] = (byte) i;
            if (sha1_32(bytes) == -1178812098) {
                break;
            }
        }
        for (int i = -53; i < -43; ++i) {
            bytes[53] = (byte) i;
            if (sha1_32(bytes) == 61485515) {
                break;
            }
        }
        // Position 54, 10 candidates from 57 to 66. The comparison is exact int equality, so the
        // target must reproduce all 32 bits, including the sign.
        for (int i = 57; i < 67; ++i) {
            bytes[54] = (byte) i;
            if (sha1_32(bytes) == -637627844) {
                break;
            }
        }
        for (int i = 114; i < 125; ++i) {
            bytes[55] = (byte) i;
            if (sha1_32(bytes) == 1726046513) {
                break;
            }
        }
        for (int i = 106; i < 123; ++i) {
            bytes[56] = (byte) i;
            if (sha1_32(bytes) == -1663455621) {
                break;
            }
        }
        for (int i = -31; i < -21; ++i) {
            bytes[57] = (byte) i;
            if (sha1_32(bytes) == -457366816) {
                break;
            }
        }
        for (int i = 108; i < 117; ++i) {
            bytes[58] = (byte) i;
            if (sha1_32(bytes) == -1395619009) {
                break;
            }
        }
        // 7 candidates, 33 to 39, for position 59. The index written into bytes[59] and the order
        // of the loops must agree, because the target assumes positions 0 to 58 are already final
        // and 60 onward are zero.
        for (int i = 33; i < 40; ++i) {
            bytes[59] = (byte) i;
            if (sha1_32(bytes) == -284713561) {
                break;
            }
        }
        for (int i = 113; i < 128; ++i) {
            bytes[60] = (byte) i;
            if (sha1_32(bytes) == 838893030) {
                break;
            }
        }
        for (int i = 69; i < 91; ++i) {
            bytes[61] = (byte) i;
            if (sha1_32(bytes) == -790869209) {
                break;
            }
        }
        for (int i = 30; i < 51; ++i) {
            bytes[62] = (byte) i;
            if (sha1_32(bytes) == 1083566417) {
                break;
            }
        }
        // Position 63, 20 candidates from -13 to 6, again including 0. The ascending order means
        // -13 to -1 are all tested before 0 is reached.
        for (int i = -13; i < 7; ++i) {
            bytes[63] = (byte) i;
            if (sha1_32(bytes) == -1706344865) {
                break;
            }
        }
        for (int i = 91; i < 107; ++i) {
            bytes[64] = (byte) i;
            if (sha1_32(bytes) == -2051727657) {
                break;
            }
        }
        for (int i = 96; i < 104; ++i) {
            bytes[65] = (byte) i;
            if (sha1_32(bytes) == -120800213) {
                break;
            }
        }
        for (int i = -54; i < -47; ++i) {
            bytes[66] = (byte) i;
            if (sha1_32(bytes) == 624872293) {
                break;
            }
        }
        for (int i = -18; i < 3; ++i) {
            bytes[67] = (byte) i;
            if (sha1_32(bytes) == -310527238) {
                break;
            }
        }
        for (int i = -62; i < -51; ++i) {
            bytes[68] = (byte) i;
            if (sha1_32(bytes) == -1355490478) {
                break;
            }
        }
        for (int i = 60; i < 73; ++i) {
            bytes[69] = (byte) i;
            if (sha1_32(bytes) == 315579437) {
                break;
            }
        }
        for (int i = 60; i < 84; ++i) {
            bytes[70] = (byte) i;
            if (sha1_32(bytes) == 392018121) {
                break;
            }
        }
        for (int i = -92; i < -71; ++i) {
            bytes[71] = (byte) i;
            if (sha1_32(bytes) == 1431297671) {
                break;
            }
        }
        for (int i = -123; i < -108; ++i) {
            bytes[72] = (byte) i;
            if (sha1_32(bytes) == 1180306583) {
                break;
            }
        }
        // Only 4 candidates, -30 to -27, for position 73. With a range this short, a target that
        // does not match leaves bytes[73] at -27 after just four digests.
        for (int i = -30; i < -26; ++i) {
            bytes[73] = (byte) i;
            if (sha1_32(bytes) == -1365277198) {
                break;
            }
        }
        for (int i = 23; i < 50; ++i) {
            bytes[74] = (byte) i;
            if (sha1_32(bytes) == 163267143) {
                break;
            }
        }
        for (int i = 21; i < 35; ++i) {
            bytes[75] = (byte) i;
            if (sha1_32(bytes) == 1362930881) {
                break;
            }
        }
        for (int i = 48; i < 65; ++i) {
            bytes[76] = (byte) i;
            if (sha1_32(bytes) == -1132791138) {
                break;
            }
        }
        for (int i = 23; i < 50; ++i) {
            bytes[77] = (byte) i;
            if (sha1_32(bytes) == 871612146) {
                break;
            }
        }
        for (int i = 59; i < 87; ++i) {
            bytes[78] = (byte) i;
            if (sha1_32(bytes) == -176382111) {
                break;
            }
        }
        for (int i = -75; i < -57; ++i) {
            bytes[79] = (byte) i;
            if (sha1_32(bytes) == -3294405) {
                break;
            }
        }
        for (int i = 33; i < 47; ++i) {
            bytes[80] = (byte) i;
            if (sha1_32(bytes) == -1392055191) {
                break;
            }
        }
        // 29 candidates, -75 to -47, position 81. The loop makes no use of the other 31 bits
        // beyond equality: a near match counts for nothing, and the search simply moves to the
        // next candidate.
        for (int i = -75; i < -46; ++i) {
            bytes[81] = (byte) i;
            if (sha1_32(bytes) == 1653339427) {
                break;
            }
        }
        for (int i = 72; i < 89; ++i) {
            bytes[82] = (byte) i;
            if (sha1_32(bytes) == -870545595) {
                break;
            }
        }
        for (int i = 84; i < 96; ++i) {
            bytes[83] = (byte) i;
            if (sha1_32(bytes) == -176850448) {
                break;
            }
        }
        for (int i = -45; i < -21; ++i) {
            bytes[84] = (byte) i;
            if (sha1_32(bytes) == -383529322) {
                break;
            }
        }
        for (int i = 80; i < 95; ++i) {
            bytes[85] = (byte) i;
            if (sha1_32(bytes) == -1481271771) {
                break;
            }
        }
        // Position 86 ends at 127, the top of the byte range, with 13 candidates from 115. As with
        // every range reaching 128, the exclusive bound keeps the cast from wrapping.
        for (int i = 115; i < 128; ++i) {
            bytes[86] = (byte) i;
            if (sha1_32(bytes) == 1759451762) {
                break;
            }
        }
        for (int i = -82; i < -62; ++i) {
            bytes[87] = (byte) i;
            if (sha1_32(bytes) == 1877301825) {
                break;
            }
        }
        for (int i = -66; i < -51; ++i) {
            bytes[88] = (byte) i;
            if (sha1_32(bytes) == 869588276) {
                break;
            }
        }
        for (int i = 18; i < 30; ++i) {
            bytes[89] = (byte) i;
            if (sha1_32(bytes) == -900678908) {
                break;
            }
        }
        for (int i = -59; i < -41; ++i) {
            bytes[90] = (byte) i;
            if (sha1_32(bytes) == -622657853) {
                break;
            }
        }
        for (int i = 76; i < 83; ++i) {
            bytes[91] = (byte) i;
            if (sha1_32(bytes) == -153538799) {
                break;
            }
        }
        // 24 candidates, 104 to 127, for position 92. Positions 93 to 1262 are still zero here;
        // the target was computed under exactly that state.
        for (int i = 104; i < 128; ++i) {
            bytes[92] = (byte) i;
            if (sha1_32(bytes) == 513356229) {
                break;
            }
        }
        for (int i = 21; i < 30; ++i) {
            bytes[93] = (byte) i;
            if (sha1_32(bytes) == 1462529286) {
                break;
            }
        }
        for (int i = -30; i < -10; ++i) {
            bytes[94] = (byte) i;
            if (sha1_32(bytes) == 1033314598) {
                break;
            }
        }
        for (int i = 7; i < 18; ++i) {
            bytes[95] = (byte) i;
            if (sha1_32(bytes) == 1755515109) {
                break;
            }
        }
        for (int i = 49; i < 69; ++i) {
            bytes[96] = (byte) i;
            if (sha1_32(bytes) == 386242495) {
                break;
            }
        }
        // Position 97, 27 candidates from 58 to 84. The method has no early exit: even after a
        // failed search, control passes straight on to the next position.
        for (int i = 58; i < 85; ++i) {
            bytes[97] = (byte) i;
            if (sha1_32(bytes) == -1029613182) {
                break;
            }
        }
        for (int i = -117; i < -105; ++i) {
            bytes[98] = (byte) i;
            if (sha1_32(bytes) == 1658054701) {
                break;
            }
        }
        for (int i = -103; i < -80; ++i) {
            bytes[99] = (byte) i;
            if (sha1_32(bytes) == 78129715) {
                break;
            }
        }
        for (int i = -82; i < -71; ++i) {
            bytes[100] = (byte) i;
            if (sha1_32(bytes) == 762430784) {
                break;
            }
        }
        for (int i = -14; i < 4; ++i) {
            bytes[101] = (byte) i;
            if (sha1_32(bytes) == -255966203) {
                break;
            }
        }
        for (int i = 47; i < 64; ++i) {
            bytes[102] = (byte) i;
            if (sha1_32(bytes) == -1941638859) {
                break;
            }
        }
        for (int i = -6; i < 9; ++i) {
            bytes[103] = (byte) i;
            if (sha1_32(bytes) == -1376714247) {
                break;
            }
        }
        for (int i = -44; i < -30; ++i) {
            bytes[104] = (byte) i;
            if (sha1_32(bytes) == -890063007) {
                break;
            }
        }
        // 24 candidates, 52 to 75, position 105. Because the array object is shared by all the
        // loops, each one sees every earlier assignment directly, with no copying between steps.
        for (int i = 52; i < 76; ++i) {
            bytes[105] = (byte) i;
            if (sha1_32(bytes) == -728636625) {
                break;
            }
        }
        for (int i = 113; i < 128; ++i) {
            bytes[106] = (byte) i;
            if (sha1_32(bytes) == 1556493276) {
                break;
            }
        }
        for (int i = -35; i < -12; ++i) {
            bytes[107] = (byte) i;
            if (sha1_32(bytes) == -2089182312) {
                break;
            }
        }
        for (int i = 78; i < 92; ++i) {
            bytes[108] = (byte) i;
            if (sha1_32(bytes) == -1228275816) {
                break;
            }
        }
        for (int i = 7; i < 30; ++i) {
            bytes[109] = (byte) i;
            if (sha1_32(bytes) == 692888194) {
                break;
            }
        }
        for (int i = 56; i < 73; ++i) {
            bytes[110] = (byte) i;
            if (sha1_32(bytes) == -1660451449) {
                break;
            }
        }
        // Position 111, 29 candidates from -90 to -62. A search this wide can make nearly thirty
        // full digests. These, summed over all positions, dominate the time A takes.
        for (int i = -90; i < -61; ++i) {
            bytes[111] = (byte) i;
            if (sha1_32(bytes) == 1936489525) {
                break;
            }
        }
        for (int i = -9; i < 8; ++i) {
            bytes[112] = (byte) i;
            if (sha1_32(bytes) == -940344979) {
                break;
            }
        }
        for (int i = 79; i < 105; ++i) {
            bytes[113] = (byte) i;
            if (sha1_32(bytes) == -1984744144) {
                break;
            }
        }
        for (int i = 79; i < 97; ++i) {
            bytes[114] = (byte) i;
            if (sha1_32(bytes) == -326425383) {
                break;
            }
        }
        for (int i = 33; i < 48; ++i) {
            bytes[115] = (byte) i;
            if (sha1_32(bytes) == 1745824299) {
                break;
            }
        }
        for (int i = -108; i < -99; ++i) {
            bytes[116] = (byte) i;
            if (sha1_32(bytes) == -1115707871) {
                break;
            }
        }
        // Position 117 starts at 0, and 8 candidates run up to 7. The first try therefore hashes
        // the array unchanged from the end of the previous search. It can only succeed if this
        // target equals that search's target, which it does not.
        for (int i = 0; i < 8; ++i) {
            bytes[117] = (byte) i;
            if (sha1_32(bytes) == -1904581788) {
                break;
            }
        }
        for (int i = 75; i < 88; ++i) {
            bytes[118] = (byte) i;
            if (sha1_32(bytes) == 610294354) {
                break;
            }
        }
        for (int i = -112; i < -97; ++i) {
            bytes[119] = (byte) i;
            if (sha1_32(bytes) == -625415377) {
                break;
            }
        }
        for (int i = -76; i < -51; ++i) {
            bytes[120] = (byte) i;
            if (sha1_32(bytes) == 872940090) {
                break;
            }
        }
        for (int i = 72; i < 99; ++i) {
            bytes[121] = (byte) i;
            if (sha1_32(bytes) == 247052934) {
                break;
            }
        }
        for (int i = 35; i < 58; ++i) {
            bytes[122] = (byte) i;
            if (sha1_32(bytes) == 1918323923) {
                break;
            }
        }
        for (int i = -12; i < 5; ++i) {
            bytes[123] = (byte) i;
            if (sha1_32(bytes) == -1329761970) {
                break;
            }
        }
        for (int i = 116; i < 128; ++i) {
            bytes[124] = (byte) i;
            if (sha1_32(bytes) == 971534269) {
                break;
            }
        }
        for (int i = -52; i < -21; ++i) {
            bytes[125] = (byte) i;
            if (sha1_32(bytes) == 1512278787) {
                break;
            }
        }
        // 4 candidates, 95 to 98, for position 126. If the match is at 95, the loop ends after one
        // digest. The cost of a search depends on where the match falls, not only on the width of
        // its range.
        for (int i = 95; i < 99; ++i) {
            bytes[126] = (byte) i;
            if (sha1_32(bytes) == -623925653) {
                break;
            }
        }
        for (int i = 13; i < 28; ++i) {
            bytes[127] = (byte) i;
            if (sha1_32(bytes) == -1992369587) {
                break;
            }
        }
        for (int i = 72; i < 82; ++i) {
            bytes[128] = (byte) i;
            if (sha1_32(bytes) == -483158817) {
                break;
            }
        }
        for (int i = -31; i < -15; ++i) {
            bytes[129] = (byte) i;
            if (sha1_32(bytes) == 1589474500) {
                break;
            }
        }
        for (int i = 66; i < 87; ++i) {
            bytes[130] = (byte) i;
            if (sha1_32(bytes) == 810938674) {
                break;
            }
        }
        for (int i = -122; i < -100; ++i) {
            bytes[131] = (byte) i;
            if (sha1_32(bytes) == 995913702) {
                break;
            }
        }
        for (int i = -82; i < -65; ++i) {
            bytes[132] = (byte) i;
            if (sha1_32(bytes) == 547238034) {
                break;
            }
        }
        for (int i = 82; i < 88; ++i) {
            bytes[133] = (byte) i;
            if (sha1_32(bytes) == -788990308) {
                break;
            }
        }
        for (int i = 8; i < 21; ++i) {
            bytes[134] = (byte) i;
            if (sha1_32(bytes) == -1087098436) {
                break;
            }
        }
        // Position 135 has one of the widest ranges, 31 candidates from -14 to 16. It spans both
        // signs, and the cast handles the negatives directly because all of them are at least
        // -128.
        for (int i = -14; i < 17; ++i) {
            bytes[135] = (byte) i;
            if (sha1_32(bytes) == -289857087) {
                break;
            }
        }
        for (int i = -123; i < -106; ++i) {
            bytes[136] = (byte) i;
            if (sha1_32(bytes) == 323726612) {
                break;
            }
        }
        for (int i = 56; i < 86; ++i) {
            bytes[137] = (byte) i;
            if (sha1_32(bytes) == 1960684575) {
                break;
            }
        }
        for (int i = 62; i < 76; ++i) {
            bytes[138] = (byte) i;
            if (sha1_32(bytes) == 1807879627) {
                break;
            }
        }
        for (int i = -128; i < -115; ++i) {
            bytes[139] = (byte) i;
            if (sha1_32(bytes) == 877299364) {
                break;
            }
        }
        for (int i = 107; i < 117; ++i) {
            bytes[140] = (byte) i;
            if (sha1_32(bytes) == 1563974546) {
                break;
            }
        }
        for (int i = 76; i < 85; ++i) {
            bytes[141] = (byte) i;
            if (sha1_32(bytes) == -524466432) {
                break;
            }
        }
        // Only 110 and 111 are tried for position 142. With two candidates, a failed search leaves
        // 111 in place.
        for (int i = 110; i < 112; ++i) {
            bytes[142] = (byte) i;
            if (sha1_32(bytes) == 1689775838) {
                break;
            }
        }
        for (int i = 58; i < 66; ++i) {
            bytes[143] = (byte) i;
            if (sha1_32(bytes) == 1334117784) {
                break;
            }
        }
        for (int i = 104; i < 121; ++i) {
            bytes[144] = (byte) i;
            if (sha1_32(bytes) == 1772926390) {
                break;
            }
        }
        for (int i = 60; i < 80; ++i) {
            bytes[145] = (byte) i;
            if (sha1_32(bytes) == 1074294157) {
                break;
            }
        }
        for (int i = -41; i < -26; ++i) {
            bytes[146] = (byte) i;
            if (sha1_32(bytes) == -1315868401) {
                break;
            }
        }
        for (int i = 18; i < 25; ++i) {
            bytes[147] = (byte) i;
            if (sha1_32(bytes) == -1635603552) {
                break;
            }
        }
        for (int i = -32; i < -20; ++i) {
            bytes[148] = (byte) i;
            if (sha1_32(bytes) == -1768614764) {
                break;
            }
        }
        for (int i = 112; i < 125; ++i) {
            bytes[149] = (byte) i;
            if (sha1_32(bytes) == 806601094) {
                break;
            }
        }
        for (int i = -16; i < 1; ++i) {
            bytes[150] = (byte) i;
            if (sha1_32(bytes) == 736198499) {
                break;
            }
        }
        // 25 candidates, 1 to 25, position 151. As with other ranges that start at 1, 0 is
        // excluded, so the unchanged array from the previous search is never re-tested here.
        for (int i = 1; i < 26; ++i) {
            bytes[151] = (byte) i;
            if (sha1_32(bytes) == -711248469) {
                break;
            }
        }
        for (int i = -96; i < -78; ++i) {
            bytes[152] = (byte) i;
            if (sha1_32(bytes) == -1879916529) {
                break;
            }
        }
        for (int i = 84; i < 91; ++i) {
            bytes[153] = (byte) i;
            if (sha1_32(bytes) == -361728305) {
                break;
            }
        }
        for (int i = -101; i < -72; ++i) {
            bytes[154] = (byte) i;
            if (sha1_32(bytes) == 91920370) {
                break;
            }
        }
        for (int i = 5; i < 16; ++i) {
            bytes[155] = (byte) i;
            if (sha1_32(bytes) == 524886501) {
                break;
            }
        }
        // Position 156 covers the bottom of the byte range, 6 candidates from -128 to -123.
        for (int i = -128; i < -122; ++i) {
            bytes[156] = (byte) i;
            if (sha1_32(bytes) == -441933881) {
                break;
            }
        }
        for (int i = 32; i < 48; ++i) {
            bytes[157] = (byte) i;
            if (sha1_32(bytes) == 1077044495) {
                break;
            }
        }
        for (int i = 3; i < 14; ++i) {
            bytes[158] = (byte) i;
            if (sha1_32(bytes) == 1291154282) {
                break;
            }
        }
        for (int i = 29; i < 40; ++i) {
            bytes[159] = (byte) i;
            if (sha1_32(bytes) == 1735445380) {
                break;
            }
        }
        for (int i = 60; i < 76; ++i) {
            bytes[160] = (byte) i;
            if (sha1_32(bytes) == 1355266206) {
                break;
            }
        }
        for (int i = 57; i < 78; ++i) {
            bytes[161] = (byte) i;
            if (sha1_32(bytes) == 1472003856) {
                break;
            }
        }
        for (int i = -124; i < -106; ++i) {
            bytes[162] = (byte) i;
            if (sha1_32(bytes) == 1076972132) {
                break;
            }
        }
        for (int i = -42; i < -28; ++i) {
            bytes[163] = (byte) i;
            if (sha1_32(bytes) == -1741061389) {
                break;
            }
        }
        for (int i = -75; i < -63; ++i) {
            bytes[164] = (byte) i;
            if (sha1_32(bytes) == -788475984) {
                break;
            }
        }
        for (int i = -60; i < -50; ++i) {
            bytes[165] = (byte) i;
            if (sha1_32(bytes) == -659429859) {
                break;
            }
        }
        for (int i = -54; i < -43; ++i) {
            bytes[166] = (byte) i;
            if (sha1_32(bytes) == 1476775876) {
                break;
            }
        }
        // 26 candidates, 50 to 75, position 167. The array contents at this point are fixed by the
        // 167 earlier searches; this target holds only for those exact values.
        for (int i = 50; i < 76; ++i) {
            bytes[167] = (byte) i;
            if (sha1_32(bytes) == 2137226459) {
                break;
            }
        }
        for (int i = -84; i < -70; ++i) {
            bytes[168] = (byte) i;
            if (sha1_32(bytes) == 933980956) {
                break;
            }
        }
        for (int i = 45; i < 66; ++i) {
            bytes[169] = (byte) i;
            if (sha1_32(bytes) == 742293639) {
                break;
            }
        }
        for (int i = -69; i < -51; ++i) {
            bytes[170] = (byte) i;
            if (sha1_32(bytes) == -450383213) {
                break;
            }
        }
        for (int i = 68; i < 79; ++i) {
            bytes[171] = (byte) i;
            if (sha1_32(bytes) == 286549074) {
                break;
            }
        }
        for (int i = -35; i < -20; ++i) {
            bytes[172] = (byte) i;
            if (sha1_32(bytes) == 256357229) {
                break;
            }
        }
        for (int i = 87; i < 99; ++i) {
            bytes[173] = (byte) i;
            if (sha1_32(bytes) == 1791653590) {
                break;
            }
        }
        // Position 174 tries just -79 and -78. Whichever one the loop stops on stays in the array
        // for every later digest.
        for (int i = -79; i < -77; ++i) {
            bytes[174] = (byte) i;
            if (sha1_32(bytes) == 1140512531) {
                break;
            }
        }
        for (int i = 22; i < 46; ++i) {
            bytes[175] = (byte) i;
            if (sha1_32(bytes) == 1945102650) {
                break;
            }
        }
        for (int i = 80; i < 98; ++i) {
            bytes[176] = (byte) i;
            if (sha1_32(bytes) == 2048915137) {
                break;
            }
        }
        for (int i = -106; i < -98; ++i) {
            bytes[177] = (byte) i;
            if (sha1_32(bytes) == 1844326054) {
                break;
            }
        }
        for (int i = -54; i < -38; ++i) {
            bytes[178] = (byte) i;
            if (sha1_32(bytes) == 1329599666) {
                break;
            }
        }
        for (int i = -47; i < -29; ++i) {
            bytes[179] = (byte) i;
            if (sha1_32(bytes) == 1845273284) {
                break;
            }
        }
        for (int i = -84; i < -74; ++i) {
            bytes[180] = (byte) i;
            if (sha1_32(bytes) == 622357323) {
                break;
            }
        }
        for (int i = 53; i < 63; ++i) {
            bytes[181] = (byte) i;
            if (sha1_32(bytes) == -1854962383) {
                break;
            }
        }
        // Position 182, 29 candidates from -1 to 27. The first try is -1 and the second is 0. At 0
        // the array equals the one at the end of the previous search.
        for (int i = -1; i < 28; ++i) {
            bytes[182] = (byte) i;
            if (sha1_32(bytes) == 1603060833) {
                break;
            }
        }
        for (int i = 70; i < 87; ++i) {
            bytes[183] = (byte) i;
            if (sha1_32(bytes) == -1037717208) {
                break;
            }
        }
        for (int i = -77; i < -66; ++i) {
            bytes[184] = (byte) i;
            if (sha1_32(bytes) == 1193327851) {
                break;
            }
        }
        for (int i = 75; i < 90; ++i) {
            bytes[185] = (byte) i;
            if (sha1_32(bytes) == 5370782) {
                break;
            }
        }
        for (int i = 11; i < 21; ++i) {
            bytes[186] = (byte) i;
            if (sha1_32(bytes) == -112796856) {
                break;
            }
        }
        for (int i = 4; i < 24; ++i) {
            bytes[187] = (byte) i;
            if (sha1_32(bytes) == 2055609491) {
                break;
            }
        }
        for (int i = -85; i < -66; ++i) {
            bytes[188] = (byte) i;
            if (sha1_32(bytes) == -1180112104) {
                break;
            }
        }
        for (int i = 44; i < 66; ++i) {
            bytes[189] = (byte) i;
            if (sha1_32(bytes) == -1346396525) {
                break;
            }
        }
        for (int i = -29; i < -14; ++i) {
            bytes[190] = (byte) i;
            if (sha1_32(bytes) == -2141364314) {
                break;
            }
        }
        for (int i = 104; i < 115; ++i) {
            bytes[191] = (byte) i;
            if (sha1_32(bytes) == -1738360013) {
                break;
            }
        }
        for (int i = -128; i < -114; ++i) {
            bytes[192] = (byte) i;
            if (sha1_32(bytes) == 934965969) {
                break;
            }
        }
        // Only -121 and -120 are tried for position 193. A two-value range gives this search just
        // one decision to make.
        for (int i = -121; i < -119; ++i) {
            bytes[193] = (byte) i;
            if (sha1_32(bytes) == 1101481929) {
                break;
            }
        }
        for (int i = -57; i < -37; ++i) {
            bytes[194] = (byte) i;
            if (sha1_32(bytes) == 2026428821) {
                break;
            }
        }
        for (int i = -117; i < -89; ++i) {
            bytes[195] = (byte) i;
            if (sha1_32(bytes) == -573758624) {
                break;
            }
        }
        for (int i = -45; i < -28; ++i) {
            bytes[196] = (byte) i;
            if (sha1_32(bytes) == 1470457532) {
                break;
            }
        }
        for (int i = -122; i < -110; ++i) {
            bytes[197] = (byte) i;
            if (sha1_32(bytes) == -518924098) {
                break;
            }
        }
        for (int i = -21; i < -8; ++i) {
            bytes[198] = (byte) i;
            if (sha1_32(bytes) == -1933709450) {
                break;
            }
        }
        for (int i = 64; i < 71; ++i) {
            bytes[199] = (byte) i;
            if (sha1_32(bytes) == -124861067) {
                break;
            }
        }
        for (int i = 115; i < 127; ++i) {
            bytes[200] = (byte) i;
            if (sha1_32(bytes) == 2043559661) {
                break;
            }
        }
        for (int i = -86; i < -58; ++i) {
            bytes[201] = (byte) i;
            if (sha1_32(bytes) == -600803532) {
                break;
            }
        }
        for (int i = 49; i < 72; ++i) {
            bytes[202] = (byte) i;
            if (sha1_32(bytes) == -388817131) {
                break;
            }
        }
        for (int i = -87; i < -62; ++i) {
            bytes[203] = (byte) i;
            if (sha1_32(bytes) == -1471672158) {
                break;
            }
        }
        // 25 candidates, 97 to 121, for position 204. The method reads no input and depends only
        // on these literals and SHA-1. So the array is the same on every call, provided each
        // search finds its match.
        for (int i = 97; i < 122; ++i) {
            bytes[204] = (byte) i;
            if (sha1_32(bytes) == -827175528) {
                break;
            }
        }
        for (int i = -113; i < -101; ++i) {
            bytes[205] = (byte) i;
            if (sha1_32(bytes) == 1222318314) {
                break;
            }
        }
        for (int i = 7; i < 33; ++i) {
            bytes[206] = (byte) i;
            if (sha1_32(bytes) == -2145184928) {
                break;
            }
        }
        for (int i = -128; i < -109; ++i) {
            bytes[207] = (byte) i;
            if (sha1_32(bytes) == -1246556869) {
                break;
            }
        }
        for (int i = -22; i < -8; ++i) {
            bytes[208] = (byte) i;
            if (sha1_32(bytes) == 331816427) {
                break;
            }
        }
        for (int i = -87; i < -81; ++i) {
            bytes[209] = (byte) i;
            if (sha1_32(bytes) == -1445619658) {
                break;
            }
        }
        for (int i = 69; i < 74; ++i) {
            bytes[210] = (byte) i;
            if (sha1_32(bytes) == 773302254) {
                break;
            }
        }
        for (int i = -16; i < -6; ++i) {
            bytes[211] = (byte) i;
            if (sha1_32(bytes) == 461168778) {
                break;
            }
        }
        for (int i = -75; i < -54; ++i) {
            bytes[212] = (byte) i;
            if (sha1_32(bytes) == 387859067) {
                break;
            }
        }
        for (int i = -58; i < -35; ++i) {
            bytes[213] = (byte) i;
            if (sha1_32(bytes) == 315170136) {
                break;
            }
        }
        for (int i = 65; i < 80; ++i) {
            bytes[214] = (byte) i;
            if (sha1_32(bytes) == 2028527642) {
                break;
            }
        }
        // Position 215 tries 31 candidates, -64 to -34, the widest kind of range in the method.
        for (int i = -64; i < -33; ++i) {
            bytes[215] = (byte) i;
            if (sha1_32(bytes) == -768147367) {
                break;
            }
        }
        for (int i = 49; i < 59; ++i) {
            bytes[216] = (byte) i;
            if (sha1_32(bytes) == 1335680401) {
                break;
            }
        }
        for (int i = -26; i < 1; ++i) {
            bytes[217] = (byte) i;
            if (sha1_32(bytes) == -2033439569) {
                break;
            }
        }
        for (int i = -13; i < 10; ++i) {
            bytes[218] = (byte) i;
            if (sha1_32(bytes) == 1802947328) {
                break;
            }
        }
        for (int i = -58; i < -49; ++i) {
            bytes[219] = (byte) i;
            if (sha1_32(bytes) == 1951591544) {
                break;
            }
        }
        for (int i = -26; i < -8; ++i) {
            bytes[220] = (byte) i;
            if (sha1_32(bytes) == -468840536) {
                break;
            }
        }
        for (int i = 80; i < 96; ++i) {
            bytes[221] = (byte) i;
            if (sha1_32(bytes) == -1744074516) {
                break;
            }
        }
        for (int i = -97; i < -91; ++i) {
            bytes[222] = (byte) i;
            if (sha1_32(bytes) == -1474546403) {
                break;
            }
        }
        for (int i = 36; i < 64; ++i) {
            bytes[223] = (byte) i;
            if (sha1_32(bytes) == -1194938691) {
                break;
            }
        }
        for (int i = 5; i < 25; ++i) {
            bytes[224] = (byte) i;
            if (sha1_32(bytes) == -1881285233) {
                break;
            }
        }
        // 3 candidates, 102 to 104, position 225. If none matches, bytes[225] stays at 104 and the
        // next search hashes an array with that value in it.
        for (int i = 102; i < 105; ++i) {
            bytes[225] = (byte) i;
            if (sha1_32(bytes) == -227082421) {
                break;
            }
        }
        for (int i = 105; i < 114; ++i) {
            bytes[226] = (byte) i;
            if (sha1_32(bytes) == -1356988834) {
                break;
            }
        }
        for (int i = -128; i < -116; ++i) {
            bytes[227] = (byte) i;
            if (sha1_32(bytes) == 1882289052) {
                break;
            }
        }
        for (int i = -53; i < -28; ++i) {
            bytes[228] = (byte) i;
            if (sha1_32(bytes) == -2126079876) {
                break;
            }
        }
        for (int i = 113; i < 128; ++i) {
            bytes[229] = (byte) i;
            if (sha1_32(bytes) == -1020883677) {
                break;
            }
        }
        for (int i = -44; i < -39; ++i) {
            bytes[230] = (byte) i;
            if (sha1_32(bytes) == -1316140577) {
                break;
            }
        }
        // Position 231, 9 candidates from 119 to 127. The bound 128 is the first value that does
        // not fit in a byte, so it works as the natural stop.
        for (int i = 119; i < 128; ++i) {
            bytes[231] = (byte) i;
            if (sha1_32(bytes) == 2104676722) {
                break;
            }
        }
        for (int i = -98; i < -89; ++i) {
            bytes[232] = (byte) i;
            if (sha1_32(bytes) == 52236719) {
                break;
            }
        }
        for (int i = -128; i < -110; ++i) {
            bytes[233] = (byte) i;
            if (sha1_32(bytes) == -254202657) {
                break;
            }
        }
        for (int i = 105; i < 125; ++i) {
            bytes[234] = (byte) i;
            if (sha1_32(bytes) == 1474705875) {
                break;
            }
        }
        for (int i = 28; i < 46; ++i) {
            bytes[235] = (byte) i;
            if (sha1_32(bytes) == 862088318) {
                break;
            }
        }
        for (int i = 44; i < 61; ++i) {
            bytes[236] = (byte) i;
            if (sha1_32(bytes) == 1304736170) {
                break;
            }
        }
        for (int i = -40; i < -30; ++i) {
            bytes[237] = (byte) i;
            if (sha1_32(bytes) == -491744719) {
                break;
            }
        }
        for (int i = 48; i < 58; ++i) {
            bytes[238] = (byte) i;
            if (sha1_32(bytes) == -784040138) {
                break;
            }
        }
        for (int i = -41; i < -27; ++i) {
            bytes[239] = (byte) i;
            if (sha1_32(bytes) == -356887919) {
                break;
            }
        }
        for (int i = 58; i < 74; ++i) {
            bytes[240] = (byte) i;
            if (sha1_32(bytes) == 1393179731) {
                break;
            }
        }
        for (int i = 39; i < 54; ++i) {
            bytes[241] = (byte) i;
            if (sha1_32(bytes) == -1487792641) {
                break;
            }
        }
        for (int i = -75; i < -58; ++i) {
            bytes[242] = (byte) i;
            if (sha1_32(bytes) == -888226758) {
                break;
            }
        }
        for (int i = 57; i < 69; ++i) {
            bytes[243] = (byte) i;
            if (sha1_32(bytes) == 1792816599) {
                break;
            }
        }
        // 6 candidates, 62 to 67, for position 244. Each candidate is written into the array
        // before it is tested, so a failed try still leaves its value there until the next
        // assignment replaces it.
        for (int i = 62; i < 68; ++i) {
            bytes[244] = (byte) i;
            if (sha1_32(bytes) == -1145452465) {
                break;
            }
        }
        for (int i = 19; i < 32; ++i) {
            bytes[245] = (byte) i;
            if (sha1_32(bytes) == -33207625) {
                break;
            }
        }
        for (int i = 62; i < 71; ++i) {
            bytes[246] = (byte) i;
            if (sha1_32(bytes) == -228480801) {
                break;
            }
        }
        for (int i = -15; i < 7; ++i) {
            bytes[247] = (byte) i;
            if (sha1_32(bytes) == 1227027770) {
                break;
            }
        }
        for (int i = -92; i < -77; ++i) {
            bytes[248] = (byte) i;
            if (sha1_32(bytes) == 1267524922) {
                break;
            }
        }
        // Position 249 tries 8 values, 120 to 127. Like every search, it overwrites only its own
        // index and leaves all other positions as they were.
        for (int i = 120; i < 128; ++i) {
            bytes[249] = (byte) i;
            if (sha1_32(bytes) == 132818377) {
                break;
            }
        }
        for (int i = 101; i < 119; ++i) {
            bytes[250] = (byte) i;
            if (sha1_32(bytes) == 1501983417) {
                break;
            }
        }
        for (int i = 113; i < 121; ++i) {
            bytes[251] = (byte) i;
            if (sha1_32(bytes) == 1391497348) {
                break;
            }
        }
        for (int i = -120; i < -108; ++i) {
            bytes[252] = (byte) i;
            if (sha1_32(bytes) == -1596575117) {
                break;
            }
        }
        for (int i = -127; i < -109; ++i) {
            bytes[253] = (byte) i;
            if (sha1_32(bytes) == 499958475) {
                break;
            }
        }
        for (int i = 43; i < 65; ++i) {
            bytes[254] = (byte) i;
            if (sha1_32(bytes) == -1358421413) {
                break;
            }
        }
        for (int i = -85; i < -64; ++i) {
            bytes[255] = (byte) i;
            if (sha1_32(bytes) == 631890793) {
                break;
            }
        }
        for (int i = 48; i < 64; ++i) {
            bytes[256] = (byte) i;
            if (sha1_32(bytes) == -1954076017) {
                break;
            }
        }
        // 30 candidates, -105 to -76, position 257. The work here is up to 30 digests of 20 blocks
        // each, about 38 KB of hashing for this one position.
        for (int i = -105; i < -75; ++i) {
            bytes[257] = (byte) i;
            if (sha1_32(bytes) == 862426158) {
                break;
            }
        }
        for (int i = -32; i < -21; ++i) {
            bytes[258] = (byte) i;
            if (sha1_32(bytes) == -1434288714) {
                break;
            }
        }
        for (int i = -18; i < 1; ++i) {
            bytes[259] = (byte) i;
            if (sha1_32(bytes) == -1494885839) {
                break;
            }
        }
        for (int i = 95; i < 101; ++i) {
            bytes[260] = (byte) i;
            if (sha1_32(bytes) == -1815771266) {
                break;
            }
        }
        for (int i = 105; i < 116; ++i) {
            bytes[261] = (byte) i;
            if (sha1_32(bytes) == -637915270) {
                break;
            }
        }
        for (int i = 33; i < 53; ++i) {
            bytes[262] = (byte) i;
            if (sha1_32(bytes) == 1815836267) {
                break;
            }
        }
        for (int i = -119; i < -104; ++i) {
            bytes[263] = (byte) i;
            if (sha1_32(bytes) == -1845837912) {
                break;
            }
        }
        for (int i = 49; i < 57; ++i) {
            bytes[264] = (byte) i;
            if (sha1_32(bytes) == 564370613) {
                break;
            }
        }
        for (int i = 17; i < 30; ++i) {
            bytes[265] = (byte) i;
            if (sha1_32(bytes) == 1647029279) {
                break;
            }
        }
        for (int i = -128; i < -121; ++i) {
            bytes[266] = (byte) i;
            if (sha1_32(bytes) == -1380959148) {
                break;
            }
        }
        // Position 267, 30 candidates from -70 to -41. The ascending scan means the lowest
        // matching candidate wins, although a second match within 32 bits is very unlikely.
        for (int i = -70; i < -40; ++i) {
            bytes[267] = (byte) i;
            if (sha1_32(bytes) == -270050236) {
                break;
            }
        }
        for (int i = 92; i < 109; ++i) {
            bytes[268] = (byte) i;
            if (sha1_32(bytes) == 436495870) {
                break;
            }
        }
        for (int i = 118; i < 128; ++i) {
            bytes[269] = (byte) i;
            if (sha1_32(bytes) == 1994233309) {
                break;
            }
        }
        for (int i = -112; i < -88; ++i) {
            bytes[270] = (byte) i;
            if (sha1_32(bytes) == -789238628) {
                break;
            }
        }
        for (int i = -95; i < -86; ++i) {
            bytes[271] = (byte) i;
            if (sha1_32(bytes) == -1536813723) {
                break;
            }
        }
        for (int i = -112; i < -101; ++i) {
            bytes[272] = (byte) i;
            if (sha1_32(bytes) == -1277338908) {
                break;
            }
        }
        for (int i = -70; i < -58; ++i) {
            bytes[273] = (byte) i;
            if (sha1_32(bytes) == -118592847) {
                break;
            }
        }
        for (int i = 82; i < 98; ++i) {
            bytes[274] = (byte) i;
            if (sha1_32(bytes) == 1033165495) {
                break;
            }
        }
        for (int i = -48; i < -33; ++i) {
            bytes[275] = (byte) i;
            if (sha1_32(bytes) == -298344271) {
                break;
            }
        }
        for (int i = -109; i < -93; ++i) {
            bytes[276] = (byte) i;
            if (sha1_32(bytes) == 1908523336) {
                break;
            }
        }
        for (int i = -58; i < -39; ++i) {
            bytes[277] = (byte) i;
            if (sha1_32(bytes) == -215806166) {
                break;
            }
        }
        for (int i = 60; i < 68; ++i) {
            bytes[278] = (byte) i;
            if (sha1_32(bytes) == 1961378064) {
                break;
            }
        }
        // 5 candidates, -128 to -124, for position 279. The search starts at the minimum byte and
        // moves upward.
        for (int i = -128; i < -123; ++i) {
            bytes[279] = (byte) i;
            if (sha1_32(bytes) == 1492533612) {
                break;
            }
        }
        for (int i = -37; i < -20; ++i) {
            bytes[280] = (byte) i;
            if (sha1_32(bytes) == -1806506850) {
                break;
            }
        }
        for (int i = 33; i < 52; ++i) {
            bytes[281] = (byte) i;
            if (sha1_32(bytes) == -264342166) {
                break;
            }
        }
        for (int i = -111; i < -100; ++i) {
            bytes[282] = (byte) i;
            if (sha1_32(bytes) == -1425914847) {
                break;
            }
        }
        for (int i = -65; i < -42; ++i) {
            bytes[283] = (byte) i;
            if (sha1_32(bytes) == -695638203) {
                break;
            }
        }
        for (int i = -21; i < -1; ++i) {
            bytes[284] = (byte) i;
            if (sha1_32(bytes) == -66761553) {
                break;
            }
        }
        for (int i = -54; i < -47; ++i) {
            bytes[285] = (byte) i;
            if (sha1_32(bytes) == -440599598) {
                break;
            }
        }
        for (int i = 68; i < 85; ++i) {
            bytes[286] = (byte) i;
            if (sha1_32(bytes) == 1924940641) {
                break;
            }
        }
        for (int i = -105; i < -91; ++i) {
            bytes[287] = (byte) i;
            if (sha1_32(bytes) == -1860147076) {
                break;
            }
        }
        for (int i = 37; i < 52; ++i) {
            bytes[288] = (byte) i;
            if (sha1_32(bytes) == 654481757) {
                break;
            }
        }
        for (int i = 53; i < 72; ++i) {
            bytes[289] = (byte) i;
            if (sha1_32(bytes) == -228369359) {
                break;
            }
        }
        for (int i = -55; i < -37; ++i) {
            bytes[290] = (byte) i;
            if (sha1_32(bytes) == -1053241715) {
                break;
            }
        }
        for (int i = 26; i < 43; ++i) {
            bytes[291] = (byte) i;
            if (sha1_32(bytes) == 446482040) {
                break;
            }
        }
        for (int i = 54; i < 76; ++i) {
            bytes[292] = (byte) i;
            if (sha1_32(bytes) == -1906407193) {
                break;
            }
        }
        // Position 293, 25 candidates from 55 to 79. Positions 294 to 1262 are still zero, and
        // they remain part of the hashed data.
        for (int i = 55; i < 80; ++i) {
            bytes[293] = (byte) i;
            if (sha1_32(bytes) == 1656546609) {
                break;
            }
        }
        for (int i = 35; i < 49; ++i) {
            bytes[294] = (byte) i;
            if (sha1_32(bytes) == 45526369) {
                break;
            }
        }
        for (int i = 112; i < 128; ++i) {
            bytes[295] = (byte) i;
            if (sha1_32(bytes) == -818327475) {
                break;
            }
        }
        for (int i = 4; i < 22; ++i) {
            bytes[296] = (byte) i;
            if (sha1_32(bytes) == 1827483306) {
                break;
            }
        }
        for (int i = 33; i < 38; ++i) {
            bytes[297] = (byte) i;
            if (sha1_32(bytes) == 1251730329) {
                break;
            }
        }
        for (int i = 73; i < 84; ++i) {
            bytes[298] = (byte) i;
            if (sha1_32(bytes) == 1312082665) {
                break;
            }
        }
        // 4 candidates, -35 to -32, position 299. Ranges like this one sit entirely within the
        // negative bytes, so the cast is an identity for each of them.
        for (int i = -35; i < -31; ++i) {
            bytes[299] = (byte) i;
            if (sha1_32(bytes) == -1373089416) {
                break;
            }
        }
        for (int i = -50; i < -33; ++i) {
            bytes[300] = (byte) i;
            if (sha1_32(bytes) == -1178862720) {
                break;
            }
        }
        for (int i = 35; i < 41; ++i) {
            bytes[301] = (byte) i;
            if (sha1_32(bytes) == -1923340426) {
                break;
            }
        }
        for (int i = 89; i < 115; ++i) {
            bytes[302] = (byte) i;
            if (sha1_32(bytes) == -455116789) {
                break;
            }
        }
        for (int i = -55; i < -42; ++i) {
            bytes[303] = (byte) i;
            if (sha1_32(bytes) == -1317688634) {
                break;
            }
        }
        for (int i = -114; i < -96; ++i) {
            bytes[304] = (byte) i;
            if (sha1_32(bytes) == 503021006) {
                break;
            }
        }
        for (int i = 47; i < 72; ++i) {
            bytes[305] = (byte) i;
            if (sha1_32(bytes) == -1253421050) {
                break;
            }
        }
        for (int i = -11; i < 0; ++i) {
            bytes[306] = (byte) i;
            if (sha1_32(bytes) == -1571573586) {
                break;
            }
        }
        for (int i = -53; i < -36; ++i) {
            bytes[307] = (byte) i;
            if (sha1_32(bytes) == -1284400556) {
                break;
            }
        }
        // Position 308 tries -83 and -82 only. After the second try the loop ends whatever the
        // comparison says.
        for (int i = -83; i < -81; ++i) {
            bytes[308] = (byte) i;
            if (sha1_32(bytes) == -1963828105) {
                break;
            }
        }
        for (int i = 12; i < 23; ++i) {
            bytes[309] = (byte) i;
            if (sha1_32(bytes) == 1757335693) {
                break;
            }
        }
        for (int i = -5; i < 15; ++i) {
            bytes[310] = (byte) i;
            if (sha1_32(bytes) == 708109102) {
                break;
            }
        }
        for (int i = -128; i < -113; ++i) {
            bytes[311] = (byte) i;
            if (sha1_32(bytes) == 739127957) {
                break;
            }
        }
        for (int i = 92; i < 110; ++i) {
            bytes[312] = (byte) i;
            if (sha1_32(bytes) == 1854305607) {
                break;
            }
        }
        for (int i = -36; i < -28; ++i) {
            bytes[313] = (byte) i;
            if (sha1_32(bytes) == 1292036525) {
                break;
            }
        }
        for (int i = -74; i < -58; ++i) {
            bytes[314] = (byte) i;
            if (sha1_32(bytes) == 863982193) {
                break;
            }
        }
        for (int i = 31; i < 38; ++i) {
            bytes[315] = (byte) i;
            if (sha1_32(bytes) == -1489613337) {
                break;
            }
        }
        // 29 candidates, -83 to -55, for position 316. Each wrong try still costs a full digest,
        // because the array is rehashed from the start each time and no partial result is reused.
        for (int i = -83; i < -54; ++i) {
            bytes[316] = (byte) i;
            if (sha1_32(bytes) == -1590529769) {
                break;
            }
        }
        for (int i = -42; i < -36; ++i) {
            bytes[317] = (byte) i;
            if (sha1_32(bytes) == -1623212684) {
                break;
            }
        }
        for (int i = -74; i < -49; ++i) {
            bytes[318] = (byte) i;
            if (sha1_32(bytes) == -1567122648) {
                break;
            }
        }
        for (int i = -27; i < -17; ++i) {
            bytes[319] = (byte) i;
            if (sha1_32(bytes) == -426309435) {
                break;
            }
        }
        for (int i = -67; i < -56; ++i) {
            bytes[320] = (byte) i;
            if (sha1_32(bytes) == -2009452304) {
                break;
            }
        }
        for (int i = -36; i < -19; ++i) {
            bytes[321] = (byte) i;
            if (sha1_32(bytes) == -560755830) {
                break;
            }
        }
        for (int i = -128; i < -118; ++i) {
            bytes[322] = (byte) i;
            if (sha1_32(bytes) == 1234672779) {
                break;
            }
        }
        for (int i = -103; i < -79; ++i) {
            bytes[323] = (byte) i;
            if (sha1_32(bytes) == -1018133330) {
                break;
            }
        }
        for (int i = -115; i < -100; ++i) {
            bytes[324] = (byte) i;
            if (sha1_32(bytes) == -1141556838) {
                break;
            }
        }
        for (int i = 121; i < 128; ++i) {
            bytes[325] = (byte) i;
            if (sha1_32(bytes) == -1604269336) {
                break;
            }
        }
        for (int i = 83; i < 92; ++i) {
            bytes[326] = (byte) i;
            if (sha1_32(bytes) == -1113540378) {
                break;
            }
        }
        for (int i = -108; i < -89; ++i) {
            bytes[327] = (byte) i;
            if (sha1_32(bytes) == -1827325146) {
                break;
            }
        }
        for (int i = 93; i < 108; ++i) {
            bytes[328] = (byte) i;
            if (sha1_32(bytes) == 835956821) {
                break;
            }
        }
        // Position 329, 4 candidates from 15 to 18. This search and the next are both short, but
        // they still must run in this order, since the next target assumes this byte is already
        // final.
        for (int i = 15; i < 19; ++i) {
            bytes[329] = (byte) i;
            if (sha1_32(bytes) == 1794745294) {
                break;
            }
        }
        // 4 candidates, -58 to -55, position 330. Its target includes the value the previous
        // search just stored in position 329.
        for (int i = -58; i < -54; ++i) {
            bytes[330] = (byte) i;
            if (sha1_32(bytes) == -244788323) {
                break;
            }
        }
        for (int i = -51; i < -29; ++i) {
            bytes[331] = (byte) i;
            if (sha1_32(bytes) == 2038809308) {
                break;
            }
        }
        for (int i = -128; i < -118; ++i) {
            bytes[332] = (byte) i;
            if (sha1_32(bytes) == -331773962) {
                break;
            }
        }
        for (int i = -31; i < -7; ++i) {
            bytes[333] = (byte) i;
            if (sha1_32(bytes) == -1357884994) {
                break;
            }
        }
        for (int i = 36; i < 48; ++i) {
            bytes[334] = (byte) i;
            if (sha1_32(bytes) == -637935029) {
                break;
            }
        }
        for (int i = -81; i < -58; ++i) {
            bytes[335] = (byte) i;
            if (sha1_32(bytes) == -435714964) {
                break;
            }
        }
        for (int i = -114; i < -93; ++i) {
            bytes[336] = (byte) i;
            if (sha1_32(bytes) == 1508408415) {
                break;
            }
        }
        for (int i = -96; i < -72; ++i) {
            bytes[337] = (byte) i;
            if (sha1_32(bytes) == -302689172) {
                break;
            }
        }
        for (int i = 20; i < 27; ++i) {
            bytes[338] = (byte) i;
            if (sha1_32(bytes) == -907856617) {
                break;
            }
        }
        for (int i = -31; i < -7; ++i) {
            bytes[339] = (byte) i;
            if (sha1_32(bytes) == -1953743303) {
                break;
            }
        }
        for (int i = 91; i < 110; ++i) {
            bytes[340] = (byte) i;
            if (sha1_32(bytes) == 1617759859) {
                break;
            }
        }
        for (int i = -88; i < -72; ++i) {
            bytes[341] = (byte) i;
            if (sha1_32(bytes) == 801137660) {
                break;
            }
        }
        for (int i = -18; i < -9; ++i) {
            bytes[342] = (byte) i;
            if (sha1_32(bytes) == -1554617235) {
                break;
            }
        }
        for (int i = 96; i < 105; ++i) {
            bytes[343] = (byte) i;
            if (sha1_32(bytes) == -1050952522) {
                break;
            }
        }
        for (int i = 28; i < 43; ++i) {
            bytes[344] = (byte) i;
            if (sha1_32(bytes) == 310621035) {
                break;
            }
        }
        // Position 345, 6 candidates from 122 to 127, near the top of the byte range.
        for (int i = 122; i < 128; ++i) {
            bytes[345] = (byte) i;
            if (sha1_32(bytes) == -1282560947) {
                break;
            }
        }
        for (int i = -16; i < -1; ++i) {
            bytes[346] = (byte) i;
            if (sha1_32(bytes) == -1332679906) {
                break;
            }
        }
        // Only 125, 126 and 127 are tried for position 347. The exclusive bound 128 makes 127 the
        // last value, and it stays if nothing matches.
        for (int i = 125; i < 128; ++i) {
            bytes[347] = (byte) i;
            if (sha1_32(bytes) == -438368405) {
                break;
            }
        }
        for (int i = -21; i < 0; ++i) {
            bytes[348] = (byte) i;
            if (sha1_32(bytes) == -2143026953) {
                break;
            }
        }
        for (int i = -15; i < 1; ++i) {
            bytes[349] = (byte) i;
            if (sha1_32(bytes) == -1364869502) {
                break;
            }
        }
        // Position 350 starts at 0 and runs to 17, 18 candidates. The first try repeats the array
        // from the end of the previous search, so the comparison at 0 tests that same array
        // against a new target.
        for (int i = 0; i < 18; ++i) {
            bytes[350] = (byte) i;
            if (sha1_32(bytes) == -135569956) {
                break;
            }
        }
        for (int i = 64; i < 69; ++i) {
            bytes[351] = (byte) i;
            if (sha1_32(bytes) == 484649910) {
                break;
            }
        }
        for (int i = -61; i < -41; ++i) {
            bytes[352] = (byte) i;
            if (sha1_32(bytes) == -85996787) {
                break;
            }
        }
        for (int i = 68; i < 90; ++i) {
            bytes[353] = (byte) i;
            if (sha1_32(bytes) == 486992208) {
                break;
            }
        }
        for (int i = 76; i < 98; ++i) {
            bytes[354] = (byte) i;
            if (sha1_32(bytes) == -750548609) {
                break;
            }
        }
        for (int i = 21; i < 33; ++i) {
            bytes[355] = (byte) i;
            if (sha1_32(bytes) == -23618325) {
                break;
            }
        }
        for (int i = -10; i < -1; ++i) {
            bytes[356] = (byte) i;
            if (sha1_32(bytes) == 560347159) {
                break;
            }
        }
        for (int i = 56; i < 67; ++i) {
            bytes[357] = (byte) i;
            if (sha1_32(bytes) == -1700935269) {
                break;
            }
        }
        for (int i = 58; i < 74; ++i) {
            bytes[358] = (byte) i;
            if (sha1_32(bytes) == 1841094798) {
                break;
            }
        }
        for (int i = -125; i < -111; ++i) {
            bytes[359] = (byte) i;
            if (sha1_32(bytes) == 1685216488) {
                break;
            }
        }
        for (int i = 13; i < 28; ++i) {
            bytes[360] = (byte) i;
            if (sha1_32(bytes) == -221327510) {
                break;
            }
        }
        for (int i = -86; i < -62; ++i) {
            bytes[361] = (byte) i;
            if (sha1_32(bytes) == 557919177) {
                break;
            }
        }
        // 7 candidates, -47 to -41, for position 362. A target that appears only once in the
        // method is met, if at all, at exactly one position, the one written in this loop.
        for (int i = -47; i < -40; ++i) {
            bytes[362] = (byte) i;
            if (sha1_32(bytes) == -861212366) {
                break;
            }
        }
        for (int i = -102; i < -83; ++i) {
            bytes[363] = (byte) i;
            if (sha1_32(bytes) == 1630893579) {
                break;
            }
        }
        for (int i = -52; i < -38; ++i) {
            bytes[364] = (byte) i;
            if (sha1_32(bytes) == -1557994577) {
                break;
            }
        }
        for (int i = -83; i < -69; ++i) {
            bytes[365] = (byte) i;
            if (sha1_32(bytes) == 299088234) {
                break;
            }
        }
        for (int i = -71; i < -58; ++i) {
            bytes[366] = (byte) i;
            if (sha1_32(bytes) == 307485986) {
                break;
            }
        }
        for (int i = 109; i < 128; ++i) {
            bytes[367] = (byte) i;
            if (sha1_32(bytes) == -494000572) {
                break;
            }
        }
        for (int i = -76; i < -53; ++i) {
            bytes[368] = (byte) i;
            if (sha1_32(bytes) == -1370733254) {
                break;
            }
        }
        for (int i = 35; i < 51; ++i) {
            bytes[369] = (byte) i;
            if (sha1_32(bytes) == -1303971294) {
                break;
            }
        }
        for (int i = -20; i < 2; ++i) {
            bytes[370] = (byte) i;
            if (sha1_32(bytes) == -1187300765) {
                break;
            }
        }
        for (int i = -121; i < -95; ++i) {
            bytes[371] = (byte) i;
            if (sha1_32(bytes) == 39614483) {
                break;
            }
        }
        // Position 372, 29 candidates from -103 to -75. The loop variable is int, so ++i never
        // overflows here. Only the stored byte is narrowed.
        for (int i = -103; i < -74; ++i) {
            bytes[372] = (byte) i;
            if (sha1_32(bytes) == 839961075) {
                break;
            }
        }
        for (int i = 55; i < 70; ++i) {
            bytes[373] = (byte) i;
            if (sha1_32(bytes) == -1021124702) {
                break;
            }
        }
        for (int i = -53; i < -39; ++i) {
            bytes[374] = (byte) i;
            if (sha1_32(bytes) == -2083709449) {
                break;
            }
        }
        for (int i = 48; i < 62; ++i) {
            bytes[375] = (byte) i;
            if (sha1_32(bytes) == -77847810) {
                break;
            }
        }
        for (int i = 59; i < 70; ++i) {
            bytes[376] = (byte) i;
            if (sha1_32(bytes) == -631285597) {
                break;
            }
        }
        for (int i = 48; i < 68; ++i) {
            bytes[377] = (byte) i;
            if (sha1_32(bytes) == -1352527079) {
                break;
            }
        }
        for (int i = -17; i < 0; ++i) {
            bytes[378] = (byte) i;
            if (sha1_32(bytes) == 1637189415) {
                break;
            }
        }
        for (int i = -128; i < -117; ++i) {
            bytes[379] = (byte) i;
            if (sha1_32(bytes) == 219516395) {
                break;
            }
        }
        for (int i = 6; i < 23; ++i) {
            bytes[380] = (byte) i;
            if (sha1_32(bytes) == -864778967) {
                break;
            }
        }
        for (int i = 29; i < 52; ++i) {
            bytes[381] = (byte) i;
            if (sha1_32(bytes) == 1136022490) {
                break;
            }
        }
        for (int i = -27; i < -4; ++i) {
            bytes[382] = (byte) i;
            if (sha1_32(bytes) == 1357174022) {
                break;
            }
        }
        for (int i = -38; i < -19; ++i) {
            bytes[383] = (byte) i;
            if (sha1_32(bytes) == -1186149872) {
                break;
            }
        }
        // 4 candidates, 55 to 58, position 384. The loop's only output is bytes[384]; nothing else
        // is recorded, so a caller cannot tell a matched search from one that ran out.
        for (int i = 55; i < 59; ++i) {
            bytes[384] = (byte) i;
            if (sha1_32(bytes) == 1867044018) {
                break;
            }
        }
        for (int i = -100; i < -78; ++i) {
            bytes[385] = (byte) i;
            if (sha1_32(bytes) == 946149593) {
                break;
            }
        }
        for (int i = 69; i < 91; ++i) {
            bytes[386] = (byte) i;
            if (sha1_32(bytes) == 1866723363) {
                break;
            }
        }
        for (int i = -55; i < -40; ++i) {
            bytes[387] = (byte) i;
            if (sha1_32(bytes) == 1001814220) {
                break;
            }
        }
        for (int i = 46; i < 53; ++i) {
            bytes[388] = (byte) i;
            if (sha1_32(bytes) == 1557462346) {
                break;
            }
        }
        for (int i = 56; i < 62; ++i) {
            bytes[389] = (byte) i;
            if (sha1_32(bytes) == 1511218212) {
                break;
            }
        }
        for (int i = 44; i < 66; ++i) {
            bytes[390] = (byte) i;
            if (sha1_32(bytes) == 2036328149) {
                break;
            }
        }
        for (int i = -59; i < -40; ++i) {
            bytes[391] = (byte) i;
            if (sha1_32(bytes) == -653319267) {
                break;
            }
        }
        for (int i = 93; i < 115; ++i) {
            bytes[392] = (byte) i;
            if (sha1_32(bytes) == -130646755) {
                break;
            }
        }
        for (int i = 36; i < 50; ++i) {
            bytes[393] = (byte) i;
            if (sha1_32(bytes) == 1218325530) {
                break;
            }
        }
        for (int i = 100; i < 120; ++i) {
            bytes[394] = (byte) i;
            if (sha1_32(bytes) == 1753963863) {
                break;
            }
        }
        for (int i = -48; i < -31; ++i) {
            bytes[395] = (byte) i;
            if (sha1_32(bytes) == -571688526) {
                break;
            }
        }
        for (int i = -12; i < 10; ++i) {
            bytes[396] = (byte) i;
            if (sha1_32(bytes) == 468690637) {
                break;
            }
        }
        for (int i = -83; i < -67; ++i) {
            bytes[397] = (byte) i;
            if (sha1_32(bytes) == -1685884994) {
                break;
            }
        }
        for (int i = 97; i < 122; ++i) {
            bytes[398] = (byte) i;
            if (sha1_32(bytes) == 333726565) {
                break;
            }
        }
        for (int i = 112; i < 128; ++i) {
            bytes[399] = (byte) i;
            if (sha1_32(bytes) == 88072611) {
                break;
            }
        }
        for (int i = -73; i < -53; ++i) {
            bytes[400] = (byte) i;
            if (sha1_32(bytes) == -1086172695) {
                break;
            }
        }
        // Position 401, 29 candidates from -90 to -62. Up to 29 digests may be needed here, each
        // over the full 1263 bytes.
        for (int i = -90; i < -61; ++i) {
            bytes[401] = (byte) i;
            if (sha1_32(bytes) == -1829465974) {
                break;
            }
        }
        for (int i = 96; i < 115; ++i) {
            bytes[402] = (byte) i;
            if (sha1_32(bytes) == 1538429989) {
                break;
            }
        }
        for (int i = 17; i < 37; ++i) {
            bytes[403] = (byte) i;
            if (sha1_32(bytes) == 1406254316) {
                break;
            }
        }
        for (int i = -80; i < -69; ++i) {
            bytes[404] = (byte) i;
            if (sha1_32(bytes) == -1482348840) {
                break;
            }
        }
        for (int i = 80; i < 92; ++i) {
            bytes[405] = (byte) i;
            if (sha1_32(bytes) == 688955215) {
                break;
            }
        }
        for (int i = -114; i < -92; ++i) {
            bytes[406] = (byte) i;
            if (sha1_32(bytes) == 1815176557) {
                break;
            }
        }
        for (int i = 62; i < 78; ++i) {
            bytes[407] = (byte) i;
            if (sha1_32(bytes) == 1356701735) {
                break;
            }
        }
        for (int i = 68; i < 76; ++i) {
            bytes[408] = (byte) i;
            if (sha1_32(bytes) == -1987485059) {
                break;
            }
        }
        for (int i = 113; i < 127; ++i) {
            bytes[409] = (byte) i;
            if (sha1_32(bytes) == 1198789834) {
                break;
            }
        }
        for (int i = -61; i < -44; ++i) {
            bytes[410] = (byte) i;
            if (sha1_32(bytes) == -1688462345) {
                break;
            }
        }
        for (int i = 52; i < 64; ++i) {
            bytes[411] = (byte) i;
            if (sha1_32(bytes) == 1833769923) {
                break;
            }
        }
        for (int i = 53; i < 77; ++i) {
            bytes[412] = (byte) i;
            if (sha1_32(bytes) == 1153428842) {
                break;
            }
        }
        // 7 candidates, -83 to -77, for position 413. All earlier positions, 0 to 412, are part of
        // the hash, so this target is meaningful only after those searches.
        for (int i = -83; i < -76; ++i) {
            bytes[413] = (byte) i;
            if (sha1_32(bytes) == 2144175035) {
                break;
            }
        }
        for (int i = 113; i < 128; ++i) {
            bytes[414] = (byte) i;
            if (sha1_32(bytes) == 1412575867) {
                break;
            }
        }
        for (int i = 1; i < 14; ++i) {
            bytes[415] = (byte) i;
            if (sha1_32(bytes) == 1216636945) {
                break;
            }
        }
        for (int i = 23; i < 36; ++i) {
            bytes[416] = (byte) i;
            if (sha1_32(bytes) == 1629697316) {
                break;
            }
        }
        for (int i = 14; i < 40; ++i) {
            bytes[417] = (byte) i;
            if (sha1_32(bytes) == 1970321572) {
                break;
            }
        }
        for (int i = -77; i < -60; ++i) {
            bytes[418] = (byte) i;
            if (sha1_32(bytes) == 546892127) {
                break;
            }
        }
        for (int i = 96; i < 120; ++i) {
            bytes[419] = (byte) i;
            if (sha1_32(bytes) == 1345006828) {
                break;
            }
        }
        for (int i = 119; i < 128; ++i) {
            bytes[420] = (byte) i;
            if (sha1_32(bytes) == -822219367) {
                break;
            }
        }
        for (int i = -128; i < -103; ++i) {
            bytes[421] = (byte) i;
            if (sha1_32(bytes) == -198334336) {
                break;
            }
        }
        // Position 422 tries -128, -127 and -126. The range is 3 values from the bottom of the
        // byte range.
        for (int i = -128; i < -125; ++i) {
            bytes[422] = (byte) i;
            if (sha1_32(bytes) == 78600958) {
                break;
            }
        }
        for (int i = 50; i < 59; ++i) {
            bytes[423] = (byte) i;
            if (sha1_32(bytes) == 1108647477) {
                break;
            }
        }
        for (int i = -109; i < -96; ++i) {
            bytes[424] = (byte) i;
            if (sha1_32(bytes) == 718886459) {
                break;
            }
        }
        for (int i = -51; i < -31; ++i) {
            bytes[425] = (byte) i;
            if (sha1_32(bytes) == 924963711) {
                break;
            }
        }
        for (int i = 61; i < 69; ++i) {
            bytes[426] = (byte) i;
            if (sha1_32(bytes) == 119416772) {
                break;
            }
        }
        for (int i = 58; i < 72; ++i) {
            bytes[427] = (byte) i;
            if (sha1_32(bytes) == -795286934) {
                break;
            }
        }
        for (int i = 91; i < 114; ++i) {
            bytes[428] = (byte) i;
            if (sha1_32(bytes) == -1695862620) {
                break;
            }
        }
        for (int i = 19; i < 32; ++i) {
            bytes[429] = (byte) i;
            if (sha1_32(bytes) == 2045947794) {
                break;
            }
        }
        for (int i = 78; i < 90; ++i) {
            bytes[430] = (byte) i;
            if (sha1_32(bytes) == -276922958) {
                break;
            }
        }
        for (int i = -20; i < -5; ++i) {
            bytes[431] = (byte) i;
            if (sha1_32(bytes) == 759203243) {
                break;
            }
        }
        // 31 candidates, 71 to 101, position 432. This is among the widest searches and costs up
        // to 31 digests.
        for (int i = 71; i < 102; ++i) {
            bytes[432] = (byte) i;
            if (sha1_32(bytes) == 618152913) {
                break;
            }
        }
        for (int i = -10; i < 6; ++i) {
            bytes[433] = (byte) i;
            if (sha1_32(bytes) == -1833073478) {
                break;
            }
        }
        for (int i = 52; i < 68; ++i) {
            bytes[434] = (byte) i;
            if (sha1_32(bytes) == -1643652983) {
                break;
            }
        }
        for (int i = -128; i < -104; ++i) {
            bytes[435] = (byte) i;
            if (sha1_32(bytes) == 1681161815) {
                break;
            }
        }
        for (int i = -18; i < 8; ++i) {
            bytes[436] = (byte) i;
            if (sha1_32(bytes) == -531451801) {
                break;
            }
        }
        for (int i = -101; i < -90; ++i) {
            bytes[437] = (byte) i;
            if (sha1_32(bytes) == 1606292396) {
                break;
            }
        }
        // Position 438, 6 candidates from 2 to 7. Both 0 and 1 are outside the range.
        for (int i = 2; i < 8; ++i) {
            bytes[438] = (byte) i;
            if (sha1_32(bytes) == -563080343) {
                break;
            }
        }
        for (int i = 98; i < 115; ++i) {
            bytes[439] = (byte) i;
            if (sha1_32(bytes) == 1644189200) {
                break;
            }
        }
        for (int i = -30; i < -8; ++i) {
            bytes[440] = (byte) i;
            if (sha1_32(bytes) == -1328411146) {
                break;
            }
        }
        for (int i = -108; i < -92; ++i) {
            bytes[441] = (byte) i;
            if (sha1_32(bytes) == -995797817) {
                break;
            }
        }
        for (int i = -90; i < -76; ++i) {
            bytes[442] = (byte) i;
            if (sha1_32(bytes) == -1181699959) {
                break;
            }
        }
        for (int i = -6; i < 21; ++i) {
            bytes[443] = (byte) i;
            if (sha1_32(bytes) == 691130414) {
                break;
            }
        }
        for (int i = 108; i < 119; ++i) {
            bytes[444] = (byte) i;
            if (sha1_32(bytes) == 1059852855) {
                break;
            }
        }
        for (int i = -79; i < -56; ++i) {
            bytes[445] = (byte) i;
            if (sha1_32(bytes) == 17650209) {
                break;
            }
        }
        for (int i = -110; i < -99; ++i) {
            bytes[446] = (byte) i;
            if (sha1_32(bytes) == 1657708596) {
                break;
            }
        }
        for (int i = -128; i < -115; ++i) {
            bytes[447] = (byte) i;
            if (sha1_32(bytes) == 1913467711) {
                break;
            }
        }
        // 30 candidates, 41 to 70, for position 448. More than a third of the array is fixed at
        // this point; every search from here on hashes those fixed bytes as well.
        for (int i = 41; i < 71; ++i) {
            bytes[448] = (byte) i;
            if (sha1_32(bytes) == 973105412) {
                break;
            }
        }
        for (int i = -97; i < -70; ++i) {
            bytes[449] = (byte) i;
            if (sha1_32(bytes) == 1786391783) {
                break;
            }
        }
        for (int i = -48; i < -23; ++i) {
            bytes[450] = (byte) i;
            if (sha1_32(bytes) == -1508701898) {
                break;
            }
        }
        for (int i = -29; i < -19; ++i) {
            bytes[451] = (byte) i;
            if (sha1_32(bytes) == -1362135994) {
                break;
            }
        }
        for (int i = 10; i < 27; ++i) {
            bytes[452] = (byte) i;
            if (sha1_32(bytes) == 1446715794) {
                break;
            }
        }
        for (int i = 31; i < 42; ++i) {
            bytes[453] = (byte) i;
            if (sha1_32(bytes) == 2004010056) {
                break;
            }
        }
        for (int i = 119; i < 128; ++i) {
            bytes[454] = (byte) i;
            if (sha1_32(bytes) == 13431810) {
                break;
            }
        }
        for (int i = -22; i < -1; ++i) {
            bytes[455] = (byte) i;
            if (sha1_32(bytes) == 2034277576) {
                break;
            }
        }
        for (int i = -82; i < -55; ++i) {
            bytes[456] = (byte) i;
            if (sha1_32(bytes) == 67559684) {
                break;
            }
        }
        for (int i = 54; i < 59; ++i) {
            bytes[457] = (byte) i;
            if (sha1_32(bytes) == -678089074) {
                break;
            }
        }
        for (int i = 38; i < 52; ++i) {
            bytes[458] = (byte) i;
            if (sha1_32(bytes) == 326685946) {
                break;
            }
        }
        // Position 459 tries 124, 125 and 126. The bound here is 127, not 128, so 127 is not a
        // candidate, and a failed search leaves 126.
        for (int i = 124; i < 127; ++i) {
            bytes[459] = (byte) i;
            if (sha1_32(bytes) == 738062110) {
                break;
            }
        }
        for (int i = 42; i < 51; ++i) {
            bytes[460] = (byte) i;
            if (sha1_32(bytes) == -1697986002) {
                break;
            }
        }
        for (int i = 54; i < 70; ++i) {
            bytes[461] = (byte) i;
            if (sha1_32(bytes) == 425955597) {
                break;
            }
        }
        for (int i = -25; i < -15; ++i) {
            bytes[462] = (byte) i;
            if (sha1_32(bytes) == 2101978163) {
                break;
            }
        }
        for (int i = -25; i < -4; ++i) {
            bytes[463] = (byte) i;
            if (sha1_32(bytes) == -2004287814) {
                break;
            }
        }
        for (int i = 71; i < 87; ++i) {
            bytes[464] = (byte) i;
            if (sha1_32(bytes) == -1205116115) {
                break;
            }
        }
        for (int i = 75; i < 98; ++i) {
            bytes[465] = (byte) i;
            if (sha1_32(bytes) == 593046791) {
                break;
            }
        }
        for (int i = 11; i < 30; ++i) {
            bytes[466] = (byte) i;
            if (sha1_32(bytes) == 237630191) {
                break;
            }
        }
        for (int i = -100; i < -80; ++i) {
            bytes[467] = (byte) i;
            if (sha1_32(bytes) == -1391984829) {
                break;
            }
        }
        for (int i = -19; i < -10; ++i) {
            bytes[468] = (byte) i;
            if (sha1_32(bytes) == 84867204) {
                break;
            }
        }
        for (int i = -128; i < -114; ++i) {
            bytes[469] = (byte) i;
            if (sha1_32(bytes) == -980635166) {
                break;
            }
        }
        for (int i = 4; i < 12; ++i) {
            bytes[470] = (byte) i;
            if (sha1_32(bytes) == -1983441310) {
                break;
            }
        }
        // 3 candidates, -23 to -21, for position 471. A short search like this finishes in at most
        // three digests.
        for (int i = -23; i < -20; ++i) {
            bytes[471] = (byte) i;
            if (sha1_32(bytes) == -1761392718) {
                break;
            }
        }
        for (int i = -13; i < 11; ++i) {
            bytes[472] = (byte) i;
            if (sha1_32(bytes) == 444644616) {
                break;
            }
        }
        for (int i = -124; i < -98; ++i) {
            bytes[473] = (byte) i;
            if (sha1_32(bytes) == -899587637) {
                break;
            }
        }
        for (int i = -128; i < -109; ++i) {
            bytes[474] = (byte) i;
            if (sha1_32(bytes) == 531704374) {
                break;
            }
        }
        for (int i = -4; i < 20; ++i) {
            bytes[475] = (byte) i;
            if (sha1_32(bytes) == 1922303313) {
                break;
            }
        }
        for (int i = 92; i < 102; ++i) {
            bytes[476] = (byte) i;
            if (sha1_32(bytes) == 1471947314) {
                break;
            }
        }
        for (int i = 101; i < 126; ++i) {
            bytes[477] = (byte) i;
            if (sha1_32(bytes) == 330473381) {
                break;
            }
        }
        for (int i = -90; i < -71; ++i) {
            bytes[478] = (byte) i;
            if (sha1_32(bytes) == 369388348) {
                break;
            }
        }
        for (int i = -24; i < -15; ++i) {
            bytes[479] = (byte) i;
            if (sha1_32(bytes) == 1705336056) {
                break;
            }
        }
        for (int i = 1; i < 29; ++i) {
            bytes[480] = (byte) i;
            if (sha1_32(bytes) == -1079551139) {
                break;
            }
        }
        for (int i = -75; i < -50; ++i) {
            bytes[481] = (byte) i;
            if (sha1_32(bytes) == 2073152836) {
                break;
            }
        }
        for (int i = 28; i < 50; ++i) {
            bytes[482] = (byte) i;
            if (sha1_32(bytes) == 830307395) {
                break;
            }
        }
        for (int i = -29; i < -14; ++i) {
            bytes[483] = (byte) i;
            if (sha1_32(bytes) == 1986868534) {
                break;
            }
        }
        for (int i = 43; i < 49; ++i) {
            bytes[484] = (byte) i;
            if (sha1_32(bytes) == 331690299) {
                break;
            }
        }
        // Position 485, 4 candidates from -75 to -72. The target fixes only this byte; all the
        // others are already final or still zero.
        for (int i = -75; i < -71; ++i) {
            bytes[485] = (byte) i;
            if (sha1_32(bytes) == -155534290) {
                break;
            }
        }
        for (int i = -38; i < -23; ++i) {
            bytes[486] = (byte) i;
            if (sha1_32(bytes) == 282251696) {
                break;
            }
        }
        for (int i = -97; i < -71; ++i) {
            bytes[487] = (byte) i;
            if (sha1_32(bytes) == 166755210) {
                break;
            }
        }
        for (int i = -7; i < 11; ++i) {
            bytes[488] = (byte) i;
            if (sha1_32(bytes) == -1908370773) {
                break;
            }
        }
        for (int i = -5; i < 12; ++i) {
            bytes[489] = (byte) i;
            if (sha1_32(bytes) == 875878471) {
                break;
            }
        }
        for (int i = -86; i < -64; ++i) {
            bytes[490] = (byte) i;
            if (sha1_32(bytes) == 1244929176) {
                break;
            }
        }
        for (int i = 20; i < 40; ++i) {
            bytes[491] = (byte) i;
            if (sha1_32(bytes) == 507859589) {
                break;
            }
        }
        for (int i = 78; i < 94; ++i) {
            bytes[492] = (byte) i;
            if (sha1_32(bytes) == -194487098) {
                break;
            }
        }
        for (int i = 58; i < 67; ++i) {
            bytes[493] = (byte) i;
            if (sha1_32(bytes) == -512211627) {
                break;
            }
        }
        for (int i = 113; i < 128; ++i) {
            bytes[494] = (byte) i;
            if (sha1_32(bytes) == 2085787574) {
                break;
            }
        }
        for (int i = -60; i < -54; ++i) {
            bytes[495] = (byte) i;
            if (sha1_32(bytes) == -1638995188) {
                break;
            }
        }
        // 21 candidates, 107 to 127, position 496. The top of the range is 127, the last value
        // before the exclusive bound.
        for (int i = 107; i < 128; ++i) {
            bytes[496] = (byte) i;
            if (sha1_32(bytes) == -1951613969) {
                break;
            }
        }
        for (int i = 80; i < 104; ++i) {
            bytes[497] = (byte) i;
            if (sha1_32(bytes) == 513824213) {
                break;
            }
        }
        for (int i = 29; i < 48; ++i) {
            bytes[498] = (byte) i;
            if (sha1_32(bytes) == -1495418828) {
                break;
            }
        }
        for (int i = 45; i < 61; ++i) {
            bytes[499] = (byte) i;
            if (sha1_32(bytes) == -1145028545) {
                break;
            }
        }
        for (int i = 9; i < 20; ++i) {
            bytes[500] = (byte) i;
            if (sha1_32(bytes) == -888746825) {
                break;
            }
        }
        for (int i = 12; i < 30; ++i) {
            bytes[501] = (byte) i;
            if (sha1_32(bytes) == 904243852) {
                break;
            }
        }
        for (int i = -128; i < -110; ++i) {
            bytes[502] = (byte) i;
            if (sha1_32(bytes) == 1607418677) {
                break;
            }
        }
        for (int i = 21; i < 47; ++i) {
            bytes[503] = (byte) i;
            if (sha1_32(bytes) == 509685123) {
                break;
            }
        }
        for (int i = -57; i < -44; ++i) {
            bytes[504] = (byte) i;
            if (sha1_32(bytes) == 896165157) {
                break;
            }
        }
        for (int i = -103; i < -82; ++i) {
            bytes[505] = (byte) i;
            if (sha1_32(bytes) == 1268945876) {
                break;
            }
        }
        // Position 506, 6 candidates from 13 to 18. Each search depends only on the array and its
        // own literals, so a maintainer can check one loop by rehashing the array as it stands at
        // that point.
        for (int i = 13; i < 19; ++i) {
            bytes[506] = (byte) i;
            if (sha1_32(bytes) == -1068112851) {
                break;
            }
        }
        for (int i = -14; i < -1; ++i) {
            bytes[507] = (byte) i;
            if (sha1_32(bytes) == -1484662777) {
                break;
            }
        }
        for (int i = -45; i < -19; ++i) {
            bytes[508] = (byte) i;
            if (sha1_32(bytes) == 1278147548) {
                break;
            }
        }
        for (int i = -79; i < -61; ++i) {
            bytes[509] = (byte) i;
            if (sha1_32(bytes) == -1991942551) {
                break;
            }
        }
        for (int i = -59; i < -53; ++i) {
            bytes[510] = (byte) i;
            if (sha1_32(bytes) == 882693972) {
                break;
            }
        }
        for (int i = -112; i < -96; ++i) {
            bytes[511] = (byte) i;
            if (sha1_32(bytes) == -488724422) {
                break;
            }
        }
        for (int i = 68; i < 81; ++i) {
            bytes[512] = (byte) i;
            if (sha1_32(bytes) == 1035908978) {
                break;
            }
        }
        for (int i = -107; i < -90; ++i) {
            bytes[513] = (byte) i;
            if (sha1_32(bytes) == 2011444364) {
                break;
            }
        }
        for (int i = 76; i < 94; ++i) {
            bytes[514] = (byte) i;
            if (sha1_32(bytes) == 163225768) {
                break;
            }
        }
        for (int i = -77; i < -66; ++i) {
            bytes[515] = (byte) i;
            if (sha1_32(bytes) == 1973534353) {
                break;
            }
        }
        for (int i = -41; i < -18; ++i) {
            bytes[516] = (byte) i;
            if (sha1_32(bytes) == 1825850631) {
                break;
            }
        }
        // 6 candidates, 84 to 89, for position 517. If this loop were removed, bytes[517] would
        // stay 0 and every later target would be tested against the wrong array.
        for (int i = 84; i < 90; ++i) {
            bytes[517] = (byte) i;
            if (sha1_32(bytes) == -408596594) {
                break;
            }
        }
        for (int i = 50; i < 66; ++i) {
            bytes[518] = (byte) i;
            if (sha1_32(bytes) == -927589338) {
                break;
            }
        }
        for (int i = 27; i < 46; ++i) {
            bytes[519] = (byte) i;
            if (sha1_32(bytes) == 1112027050) {
                break;
            }
        }
        for (int i = -20; i < -1; ++i) {
            bytes[520] = (byte) i;
            if (sha1_32(bytes) == 1640012926) {
                break;
            }
        }
        for (int i = -22; i < -7; ++i) {
            bytes[521] = (byte) i;
            if (sha1_32(bytes) == -59346308) {
                break;
            }
        }
        for (int i = -77; i < -60; ++i) {
            bytes[522] = (byte) i;
            if (sha1_32(bytes) == -1487521622) {
                break;
            }
        }
        for (int i = -27; i < -19; ++i) {
            bytes[523] = (byte) i;
            if (sha1_32(bytes) == 1941632350) {
                break;
            }
        }
        for (int i = 7; i < 31; ++i) {
            bytes[524] = (byte) i;
            if (sha1_32(bytes) == 742380614) {
                break;
            }
        }
        for (int i = -17; i < -3; ++i) {
            bytes[525] = (byte) i;
            if (sha1_32(bytes) == 1000808629) {
                break;
            }
        }
        for (int i = 119; i < 128; ++i) {
            bytes[526] = (byte) i;
            if (sha1_32(bytes) == 1268159884) {
                break;
            }
        }
        for (int i = 14; i < 26; ++i) {
            bytes[527] = (byte) i;
            if (sha1_32(bytes) == -889233251) {
                break;
            }
        }
        for (int i = -12; i < -3; ++i) {
            bytes[528] = (byte) i;
            if (sha1_32(bytes) == 477189284) {
                break;
            }
        }
        for (int i = 30; i < 47; ++i) {
            bytes[529] = (byte) i;
            if (sha1_32(bytes) == 1492270463) {
                break;
            }
        }
        for (int i = 102; i < 124; ++i) {
            bytes[530] = (byte) i;
            if (sha1_32(bytes) == 1083730190) {
                break;
            }
        }
        for (int i = -81; i < -68; ++i) {
            bytes[531] = (byte) i;
            if (sha1_32(bytes) == -1340529813) {
                break;
            }
        }
        for (int i = -128; i < -112; ++i) {
            bytes[532] = (byte) i;
            if (sha1_32(bytes) == 241595684) {
                break;
            }
        }
        for (int i = -45; i < -29; ++i) {
            bytes[533] = (byte) i;
            if (sha1_32(bytes) == 1671625600) {
                break;
            }
        }
        for (int i = 39; i < 51; ++i) {
            bytes[534] = (byte) i;
            if (sha1_32(bytes) == 613675804) {
                break;
            }
        }
        for (int i = 13; i < 26; ++i) {
            bytes[535] = (byte) i;
            if (sha1_32(bytes) == 283711900) {
                break;
            }
        }
        for (int i = 7; i < 16; ++i) {
            bytes[536] = (byte) i;
            if (sha1_32(bytes) == -1824708780) {
                break;
            }
        }
        for (int i = -128; i < -116; ++i) {
            bytes[537] = (byte) i;
            if (sha1_32(bytes) == -1217676176) {
                break;
            }
        }
        for (int i = -69; i < -55; ++i) {
            bytes[538] = (byte) i;
            if (sha1_32(bytes) == -2014939722) {
                break;
            }
        }
        for (int i = 11; i < 23; ++i) {
            bytes[539] = (byte) i;
            if (sha1_32(bytes) == 796897148) {
                break;
            }
        }
        for (int i = 111; i < 128; ++i) {
            bytes[540] = (byte) i;
            if (sha1_32(bytes) == -144796827) {
                break;
            }
        }
        for (int i = 88; i < 108; ++i) {
            bytes[541] = (byte) i;
            if (sha1_32(bytes) == -1112636616) {
                break;
            }
        }
        for (int i = -59; i < -40; ++i) {
            bytes[542] = (byte) i;
            if (sha1_32(bytes) == -1045708208) {
                break;
            }
        }
        // Position 543 tries only 0 and 1. At 0 the array equals the state at the end of the
        // previous search, so the first try re-tests that state against this target.
        for (int i = 0; i < 2; ++i) {
            bytes[543] = (byte) i;
            if (sha1_32(bytes) == -684441318) {
                break;
            }
        }
        for (int i = -93; i < -78; ++i) {
            bytes[544] = (byte) i;
            if (sha1_32(bytes) == -1927786888) {
                break;
            }
        }
        for (int i = -128; i < -121; ++i) {
            bytes[545] = (byte) i;
            if (sha1_32(bytes) == 79415389) {
                break;
            }
        }
        for (int i = -108; i < -91; ++i) {
            bytes[546] = (byte) i;
            if (sha1_32(bytes) == -79054246) {
                break;
            }
        }
        for (int i = -111; i < -91; ++i) {
            bytes[547] = (byte) i;
            if (sha1_32(bytes) == -2130815614) {
                break;
            }
        }
        for (int i = -103; i < -89; ++i) {
            bytes[548] = (byte) i;
            if (sha1_32(bytes) == 1096291424) {
                break;
            }
        }
        for (int i = -54; i < -40; ++i) {
            bytes[549] = (byte) i;
            if (sha1_32(bytes) == 1484636016) {
                break;
            }
        }
        for (int i = 38; i < 56; ++i) {
            bytes[550] = (byte) i;
            if (sha1_32(bytes) == -2066316493) {
                break;
            }
        }
        for (int i = 119; i < 128; ++i) {
            bytes[551] = (byte) i;
            if (sha1_32(bytes) == -1393873254) {
                break;
            }
        }
        for (int i = 1; i < 9; ++i) {
            bytes[552] = (byte) i;
            if (sha1_32(bytes) == 1468732922) {
                break;
            }
        }
        // The range holds the single value -53. bytes[553] receives -53 whether or not the
        // comparison matches, and the break changes nothing, because the loop would end after this
        // pass anyway.
        for (int i = -53; i < -52; ++i) {
            bytes[553] = (byte) i;
            if (sha1_32(bytes) == -1224171489) {
                break;
            }
        }
        for (int i = 74; i < 90; ++i) {
            bytes[554] = (byte) i;
            if (sha1_32(bytes) == 138325340) {
                break;
            }
        }
        for (int i = -120; i < -110; ++i) {
            bytes[555] = (byte) i;
            if (sha1_32(bytes) == 257681770) {
                break;
            }
        }
        for (int i = 84; i < 92; ++i) {
            bytes[556] = (byte) i;
            if (sha1_32(bytes) == 778016403) {
                break;
            }
        }
        for (int i = 79; i < 88; ++i) {
            bytes[557] = (byte) i;
            if (sha1_32(bytes) == 1158147411) {
                break;
            }
        }
        for (int i = -95; i < -86; ++i) {
            bytes[558] = (byte) i;
            if (sha1_32(bytes) == -52034669) {
                break;
            }
        }
        for (int i = -123; i < -101; ++i) {
            bytes[559] = (byte) i;
            if (sha1_32(bytes) == 291996425) {
                break;
            }
        }
        for (int i = -58; i < -38; ++i) {
            bytes[560] = (byte) i;
            if (sha1_32(bytes) == 752166323) {
                break;
            }
        }
        for (int i = -113; i < -103; ++i) {
            bytes[561] = (byte) i;
            if (sha1_32(bytes) == 1999709636) {
                break;
            }
        }
        for (int i = -76; i < -59; ++i) {
            bytes[562] = (byte) i;
            if (sha1_32(bytes) == 1628598600) {
                break;
            }
        }
        for (int i = 56; i < 77; ++i) {
            bytes[563] = (byte) i;
            if (sha1_32(bytes) == 330459506) {
                break;
            }
        }
        for (int i = 21; i < 45; ++i) {
            bytes[564] = (byte) i;
            if (sha1_32(bytes) == 824184049) {
                break;
            }
        }
        for (int i = 50; i < 70; ++i) {
            bytes[565] = (byte) i;
            if (sha1_32(bytes) == -1790380202) {
                break;
            }
        }
        for (int i = 80; i < 95; ++i) {
            bytes[566] = (byte) i;
            if (sha1_32(bytes) == 1417972372) {
                break;
            }
        }
        for (int i = 40; i < 53; ++i) {
            bytes[567] = (byte) i;
            if (sha1_32(bytes) == -1747017128) {
                break;
            }
        }
        for (int i = -14; i < -4; ++i) {
            bytes[568] = (byte) i;
            if (sha1_32(bytes) == 1567046225) {
                break;
            }
        }
        // 30 candidates, -117 to -88, position 569. The loop's cost is one allocation-free
        // assignment plus one full digest for each candidate tried.
        for (int i = -117; i < -87; ++i) {
            bytes[569] = (byte) i;
            if (sha1_32(bytes) == 2016579653) {
                break;
            }
        }
        for (int i = -56; i < -28; ++i) {
            bytes[570] = (byte) i;
            if (sha1_32(bytes) == 1331054311) {
                break;
            }
        }
        for (int i = 20; i < 40; ++i) {
            bytes[571] = (byte) i;
            if (sha1_32(bytes) == -994423419) {
                break;
            }
        }
        for (int i = -63; i < -55; ++i) {
            bytes[572] = (byte) i;
            if (sha1_32(bytes) == 1184523851) {
                break;
            }
        }
        for (int i = -41; i < -20; ++i) {
            bytes[573] = (byte) i;
            if (sha1_32(bytes) == -633519868) {
                break;
            }
        }
        // Position 574, 31 candidates from 6 to 36, one of the widest ranges.
        for (int i = 6; i < 37; ++i) {
            bytes[574] = (byte) i;
            if (sha1_32(bytes) == -1169426801) {
                break;
            }
        }
        for (int i = -43; i < -16; ++i) {
            bytes[575] = (byte) i;
            if (sha1_32(bytes) == -168803283) {
                break;
            }
        }
        // Only 18 and 19 are tried for position 576. A failed search leaves 19.
        for (int i = 18; i < 20; ++i) {
            bytes[576] = (byte) i;
            if (sha1_32(bytes) == -547665755) {
                break;
            }
        }
        for (int i = 105; i < 116; ++i) {
            bytes[577] = (byte) i;
            if (sha1_32(bytes) == 1686244610) {
                break;
            }
        }
        for (int i = -100; i < -85; ++i) {
            bytes[578] = (byte) i;
            if (sha1_32(bytes) == -1421448681) {
                break;
            }
        }
        for (int i = 107; i < 122; ++i) {
            bytes[579] = (byte) i;
            if (sha1_32(bytes) == 1166774489) {
                break;
            }
        }
        for (int i = 72; i < 92; ++i) {
            bytes[580] = (byte) i;
            if (sha1_32(bytes) == 312490686) {
                break;
            }
        }
        for (int i = 21; i < 36; ++i) {
            bytes[581] = (byte) i;
            if (sha1_32(bytes) == -1116016734) {
                break;
            }
        }
        for (int i = 25; i < 49; ++i) {
            bytes[582] = (byte) i;
            if (sha1_32(bytes) == 660259031) {
                break;
            }
        }
        for (int i = -59; i < -36; ++i) {
            bytes[583] = (byte) i;
            if (sha1_32(bytes) == -1566930170) {
                break;
            }
        }
        for (int i = 75; i < 94; ++i) {
            bytes[584] = (byte) i;
            if (sha1_32(bytes) == -1539025521) {
                break;
            }
        }
        for (int i = 58; i < 66; ++i) {
            bytes[585] = (byte) i;
            if (sha1_32(bytes) == 1291969815) {
                break;
            }
        }
        for (int i = 28; i < 34; ++i) {
            bytes[586] = (byte) i;
            if (sha1_32(bytes) == 1889109524) {
                break;
            }
        }
        for (int i = 23; i < 51; ++i) {
            bytes[587] = (byte) i;
            if (sha1_32(bytes) == -296768195) {
                break;
            }
        }
        for (int i = -17; i < 2; ++i) {
            bytes[588] = (byte) i;
            if (sha1_32(bytes) == -747004579) {
                break;
            }
        }
        for (int i = 16; i < 36; ++i) {
            bytes[589] = (byte) i;
            if (sha1_32(bytes) == 353532660) {
                break;
            }
        }
        for (int i = 90; i < 99; ++i) {
            bytes[590] = (byte) i;
            if (sha1_32(bytes) == 1667880648) {
                break;
            }
        }
        // 5 candidates, 63 to 67, for position 591. Later targets rely on this position holding
        // the value found here.
        for (int i = 63; i < 68; ++i) {
            bytes[591] = (byte) i;
            if (sha1_32(bytes) == -618454339) {
                break;
            }
        }
        for (int i = -32; i < -23; ++i) {
            bytes[592] = (byte) i;
            if (sha1_32(bytes) == -750207583) {
                break;
            }
        }
        for (int i = -103; i < -93; ++i) {
            bytes[593] = (byte) i;
            if (sha1_32(bytes) == -1588551794) {
                break;
            }
        }
        for (int i = -63; i < -33; ++i) {
            bytes[594] = (byte) i;
            if (sha1_32(bytes) == -1275529866) {
                break;
            }
        }
        // Position 595 tries -102 and -101 only.
        for (int i = -102; i < -100; ++i) {
            bytes[595] = (byte) i;
            if (sha1_32(bytes) == -1374630423) {
                break;
            }
        }
        for (int i = -45; i < -18; ++i) {
            bytes[596] = (byte) i;
            if (sha1_32(bytes) == 1940370578) {
                break;
            }
        }
        // 19 candidates, 0 to 18, for position 597, starting with the unchanged array. As with
        // other ranges that start at 0, the first try compares the previous search's final array
        // against this new target.
        for (int i = 0; i < 19; ++i) {
            bytes[597] = (byte) i;
            if (sha1_32(bytes) == 1306721504) {
                break;
            }
        }
        for (int i = 73; i < 82; ++i) {
            bytes[598] = (byte) i;
            if (sha1_32(bytes) == 1724217458) {
                break;
            }
        }
        for (int i = 70; i < 94; ++i) {
            bytes[599] = (byte) i;
            if (sha1_32(bytes) == -1782925482) {
                break;
            }
        }
        for (int i = -115; i < -107; ++i) {
            bytes[600] = (byte) i;
            if (sha1_32(bytes) == 1471594270) {
                break;
            }
        }
        for (int i = 47; i < 65; ++i) {
            bytes[601] = (byte) i;
            if (sha1_32(bytes) == 1559135242) {
                break;
            }
        }
        for (int i = -105; i < -89; ++i) {
            bytes[602] = (byte) i;
            if (sha1_32(bytes) == 1354215545) {
                break;
            }
        }
        for (int i = -65; i < -48; ++i) {
            bytes[603] = (byte) i;
            if (sha1_32(bytes) == -831784339) {
                break;
            }
        }
        for (int i = -112; i < -84; ++i) {
            bytes[604] = (byte) i;
            if (sha1_32(bytes) == -1198167039) {
                break;
            }
        }
        for (int i = 25; i < 37; ++i) {
            bytes[605] = (byte) i;
            if (sha1_32(bytes) == 659249376) {
                break;
            }
        }
        for (int i = 95; i < 104; ++i) {
            bytes[606] = (byte) i;
            if (sha1_32(bytes) == -1165887517) {
                break;
            }
        }
        for (int i = 41; i < 58; ++i) {
            bytes[607] = (byte) i;
            if (sha1_32(bytes) == 1375347654) {
                break;
            }
        }
        for (int i = 6; i < 28; ++i) {
            bytes[608] = (byte) i;
            if (sha1_32(bytes) == 372499441) {
                break;
            }
        }
        for (int i = 88; i < 105; ++i) {
            bytes[609] = (byte) i;
            if (sha1_32(bytes) == 1351948091) {
                break;
            }
        }
        for (int i = 85; i < 106; ++i) {
            bytes[610] = (byte) i;
            if (sha1_32(bytes) == 302818532) {
                break;
            }
        }
        for (int i = 19; i < 38; ++i) {
            bytes[611] = (byte) i;
            if (sha1_32(bytes) == -981312761) {
                break;
            }
        }
        for (int i = -34; i < -14; ++i) {
            bytes[612] = (byte) i;
            if (sha1_32(bytes) == -289166287) {
                break;
            }
        }
        for (int i = -55; i < -40; ++i) {
            bytes[613] = (byte) i;
            if (sha1_32(bytes) == 1591282917) {
                break;
            }
        }
        for (int i = 56; i < 72; ++i) {
            bytes[614] = (byte) i;
            if (sha1_32(bytes) == -636836029) {
                break;
            }
        }
        for (int i = 67; i < 78; ++i) {
            bytes[615] = (byte) i;
            if (sha1_32(bytes) == -2057673507) {
                break;
            }
        }
        // Position 616, 5 candidates from 80 to 84. Positions 617 to 1262 are still zero at this
        // point.
        for (int i = 80; i < 85; ++i) {
            bytes[616] = (byte) i;
            if (sha1_32(bytes) == 531263117) {
                break;
            }
        }
        for (int i = -124; i < -103; ++i) {
            bytes[617] = (byte) i;
            if (sha1_32(bytes) == -1708111604) {
                break;
            }
        }
        for (int i = -47; i < -34; ++i) {
            bytes[618] = (byte) i;
            if (sha1_32(bytes) == -1814467463) {
                break;
            }
        }
        for (int i = 91; i < 119; ++i) {
            bytes[619] = (byte) i;
            if (sha1_32(bytes) == -1320610441) {
                break;
            }
        }
        for (int i = -120; i < -110; ++i) {
            bytes[620] = (byte) i;
            if (sha1_32(bytes) == 1809616064) {
                break;
            }
        }
        for (int i = 48; i < 68; ++i) {
            bytes[621] = (byte) i;
            if (sha1_32(bytes) == 1333532288) {
                break;
            }
        }
        for (int i = 87; i < 106; ++i) {
            bytes[622] = (byte) i;
            if (sha1_32(bytes) == -597436993) {
                break;
            }
        }
        for (int i = 61; i < 74; ++i) {
            bytes[623] = (byte) i;
            if (sha1_32(bytes) == -1581254239) {
                break;
            }
        }
        for (int i = 100; i < 115; ++i) {
            bytes[624] = (byte) i;
            if (sha1_32(bytes) == -441357891) {
                break;
            }
        }
        for (int i = -83; i < -74; ++i) {
            bytes[625] = (byte) i;
            if (sha1_32(bytes) == 1983330026) {
                break;
            }
        }
        for (int i = -29; i < -14; ++i) {
            bytes[626] = (byte) i;
            if (sha1_32(bytes) == 1004819894) {
                break;
            }
        }
        // 14 candidates, 0 to 13, position 627. The first try re-hashes the array exactly as the
        // previous search left it.
        for (int i = 0; i < 14; ++i) {
            bytes[627] = (byte) i;
            if (sha1_32(bytes) == -927246503) {
                break;
            }
        }
        for (int i = 108; i < 119; ++i) {
            bytes[628] = (byte) i;
            if (sha1_32(bytes) == 689882918) {
                break;
            }
        }
        for (int i = -102; i < -89; ++i) {
            bytes[629] = (byte) i;
            if (sha1_32(bytes) == 1658137080) {
                break;
            }
        }
        for (int i = -108; i < -84; ++i) {
            bytes[630] = (byte) i;
            if (sha1_32(bytes) == -776559032) {
                break;
            }
        }
        for (int i = -128; i < -100; ++i) {
            bytes[631] = (byte) i;
            if (sha1_32(bytes) == 616052800) {
                break;
            }
        }
        for (int i = 82; i < 102; ++i) {
            bytes[632] = (byte) i;
            if (sha1_32(bytes) == 1196917228) {
                break;
            }
        }
        for (int i = -9; i < 8; ++i) {
            bytes[633] = (byte) i;
            if (sha1_32(bytes) == 1748339037) {
                break;
            }
        }
        for (int i = -128; i < -108; ++i) {
            bytes[634] = (byte) i;
            if (sha1_32(bytes) == -415616967) {
                break;
            }
        }
        for (int i = 27; i < 41; ++i) {
            bytes[635] = (byte) i;
            if (sha1_32(bytes) == -1428012714) {
                break;
            }
        }
        for (int i = 67; i < 87; ++i) {
            bytes[636] = (byte) i;
            if (sha1_32(bytes) == 534930075) {
                break;
            }
        }
        for (int i = -107; i < -81; ++i) {
            bytes[637] = (byte) i;
            if (sha1_32(bytes) == -1576371074) {
                break;
            }
        }
        for (int i = -30; i < -18; ++i) {
            bytes[638] = (byte) i;
            if (sha1_32(bytes) == 593148596) {
                break;
            }
        }
        for (int i = 98; i < 120; ++i) {
            bytes[639] = (byte) i;
            if (sha1_32(bytes) == -1642088800) {
                break;
            }
        }
        for (int i = 39; i < 60; ++i) {
            bytes[640] = (byte) i;
            if (sha1_32(bytes) == 1779879012) {
                break;
            }
        }
        for (int i = -84; i < -64; ++i) {
            bytes[641] = (byte) i;
            if (sha1_32(bytes) == 914143625) {
                break;
            }
        }
        for (int i = -40; i < -20; ++i) {
            bytes[642] = (byte) i;
            if (sha1_32(bytes) == 139911586) {
                break;
            }
        }
        for (int i = 40; i < 51; ++i) {
            bytes[643] = (byte) i;
            if (sha1_32(bytes) == 1969254858) {
                break;
            }
        }
        for (int i = 81; i < 109; ++i) {
            bytes[644] = (byte) i;
            if (sha1_32(bytes) == 1913217978) {
                break;
            }
        }
        for (int i = -4; i < 4; ++i) {
            bytes[645] = (byte) i;
            if (sha1_32(bytes) == 1352654259) {
                break;
            }
        }
        // Position 646 tries 69, 70 and 71. With no match the byte keeps 71.
        for (int i = 69; i < 72; ++i) {
            bytes[646] = (byte) i;
            if (sha1_32(bytes) == 1269959976) {
                break;
            }
        }
        for (int i = -68; i < -59; ++i) {
            bytes[647] = (byte) i;
            if (sha1_32(bytes) == -902436201) {
                break;
            }
        }
        for (int i = -64; i < -48; ++i) {
            bytes[648] = (byte) i;
            if (sha1_32(bytes) == -2127383103) {
                break;
            }
        }
        for (int i = -59; i < -40; ++i) {
            bytes[649] = (byte) i;
            if (sha1_32(bytes) == 1442074452) {
                break;
            }
        }
        for (int i = -6; i < 22; ++i) {
            bytes[650] = (byte) i;
            if (sha1_32(bytes) == -952877964) {
                break;
            }
        }
        for (int i = 1; i < 9; ++i) {
            bytes[651] = (byte) i;
            if (sha1_32(bytes) == 1202958314) {
                break;
            }
        }
        for (int i = -65; i < -50; ++i) {
            bytes[652] = (byte) i;
            if (sha1_32(bytes) == 382786726) {
                break;
            }
        }
        for (int i = -128; i < -116; ++i) {
            bytes[653] = (byte) i;
            if (sha1_32(bytes) == 163735260) {
                break;
            }
        }
        for (int i = 97; i < 106; ++i) {
            bytes[654] = (byte) i;
            if (sha1_32(bytes) == -1345688692) {
                break;
            }
        }
        for (int i = 76; i < 88; ++i) {
            bytes[655] = (byte) i;
            if (sha1_32(bytes) == -1005642383) {
                break;
            }
        }
        for (int i = -40; i < -21; ++i) {
            bytes[656] = (byte) i;
            if (sha1_32(bytes) == 1634113662) {
                break;
            }
        }
        // Only -94 is in this range. bytes[657] is set to -94 unconditionally, and the comparison
        // does not affect the outcome.
        for (int i = -94; i < -93; ++i) {
            bytes[657] = (byte) i;
            if (sha1_32(bytes) == 508126499) {
                break;
            }
        }
        for (int i = 67; i < 83; ++i) {
            bytes[658] = (byte) i;
            if (sha1_32(bytes) == -889013302) {
                break;
            }
        }
        for (int i = -94; i < -88; ++i) {
            bytes[659] = (byte) i;
            if (sha1_32(bytes) == -1845219707) {
                break;
            }
        }
        for (int i = -28; i < -10; ++i) {
            bytes[660] = (byte) i;
            if (sha1_32(bytes) == -888561846) {
                break;
            }
        }
        for (int i = 60; i < 78; ++i) {
            bytes[661] = (byte) i;
            if (sha1_32(bytes) == 1372499897) {
                break;
            }
        }
        for (int i = 10; i < 33; ++i) {
            bytes[662] = (byte) i;
            if (sha1_32(bytes) == 1813352940) {
                break;
            }
        }
        for (int i = 66; i < 81; ++i) {
            bytes[663] = (byte) i;
            if (sha1_32(bytes) == -939360330) {
                break;
            }
        }
        for (int i = -12; i < 16; ++i) {
            bytes[664] = (byte) i;
            if (sha1_32(bytes) == 1533404088) {
                break;
            }
        }
        for (int i = 17; i < 23; ++i) {
            bytes[665] = (byte) i;
            if (sha1_32(bytes) == -1374565361) {
                break;
            }
        }
        for (int i = 47; i < 72; ++i) {
            bytes[666] = (byte) i;
            if (sha1_32(bytes) == 296536280) {
                break;
            }
        }
        for (int i = 15; i < 29; ++i) {
            bytes[667] = (byte) i;
            if (sha1_32(bytes) == 1211762108) {
                break;
            }
        }
        for (int i = 57; i < 65; ++i) {
            bytes[668] = (byte) i;
            if (sha1_32(bytes) == -123394361) {
                break;
            }
        }
        for (int i = 46; i < 62; ++i) {
            bytes[669] = (byte) i;
            if (sha1_32(bytes) == -867337738) {
                break;
            }
        }
        // 3 candidates, 1 to 3, for position 670. 0 is not tried here.
        for (int i = 1; i < 4; ++i) {
            bytes[670] = (byte) i;
            if (sha1_32(bytes) == -48919637) {
                break;
            }
        }
        for (int i = -41; i < -18; ++i) {
            bytes[671] = (byte) i;
            if (sha1_32(bytes) == 409103723) {
                break;
            }
        }
        for (int i = -29; i < -12; ++i) {
            bytes[672] = (byte) i;
            if (sha1_32(bytes) == -1817797112) {
                break;
            }
        }
        for (int i = 32; i < 51; ++i) {
            bytes[673] = (byte) i;
            if (sha1_32(bytes) == 1922126754) {
                break;
            }
        }
        for (int i = -91; i < -67; ++i) {
            bytes[674] = (byte) i;
            if (sha1_32(bytes) == -2059695474) {
                break;
            }
        }
        for (int i = -49; i < -32; ++i) {
            bytes[675] = (byte) i;
            if (sha1_32(bytes) == -1214026414) {
                break;
            }
        }
        for (int i = -123; i < -109; ++i) {
            bytes[676] = (byte) i;
            if (sha1_32(bytes) == -52716258) {
                break;
            }
        }
        for (int i = 108; i < 128; ++i) {
            bytes[677] = (byte) i;
            if (sha1_32(bytes) == -728893028) {
                break;
            }
        }
        for (int i = -8; i < 9; ++i) {
            bytes[678] = (byte) i;
            if (sha1_32(bytes) == 1647075226) {
                break;
            }
        }
        for (int i = -62; i < -42; ++i) {
            bytes[679] = (byte) i;
            if (sha1_32(bytes) == -1804212240) {
                break;
            }
        }
        for (int i = -128; i < -115; ++i) {
            bytes[680] = (byte) i;
            if (sha1_32(bytes) == -1185930910) {
                break;
            }
        }
        for (int i = 110; i < 127; ++i) {
            bytes[681] = (byte) i;
            if (sha1_32(bytes) == 1349981714) {
                break;
            }
        }
        for (int i = 93; i < 107; ++i) {
            bytes[682] = (byte) i;
            if (sha1_32(bytes) == 1507877749) {
                break;
            }
        }
        for (int i = 85; i < 99; ++i) {
            bytes[683] = (byte) i;
            if (sha1_32(bytes) == 1033654981) {
                break;
            }
        }
        for (int i = -78; i < -61; ++i) {
            bytes[684] = (byte) i;
            if (sha1_32(bytes) == -295507000) {
                break;
            }
        }
        for (int i = -49; i < -28; ++i) {
            bytes[685] = (byte) i;
            if (sha1_32(bytes) == -1157208401) {
                break;
            }
        }
        for (int i = -4; i < 16; ++i) {
            bytes[686] = (byte) i;
            if (sha1_32(bytes) == -176935988) {
                break;
            }
        }
        for (int i = 73; i < 94; ++i) {
            bytes[687] = (byte) i;
            if (sha1_32(bytes) == 2066733878) {
                break;
            }
        }
        for (int i = -44; i < -25; ++i) {
            bytes[688] = (byte) i;
            if (sha1_32(bytes) == -329167621) {
                break;
            }
        }
        for (int i = -4; i < 15; ++i) {
            bytes[689] = (byte) i;
            if (sha1_32(bytes) == 1280406180) {
                break;
            }
        }
        // Position 690, 5 candidates from 80 to 84. The loops form a straight chain with no shared
        // helper beyond sha1_32, so each step can be traced on its own.
        for (int i = 80; i < 85; ++i) {
            bytes[690] = (byte) i;
            if (sha1_32(bytes) == -1586728846) {
                break;
            }
        }
        for (int i = -116; i < -99; ++i) {
            bytes[691] = (byte) i;
            if (sha1_32(bytes) == 1594400497) {
                break;
            }
        }
        for (int i = 109; i < 125; ++i) {
            bytes[692] = (byte) i;
            if (sha1_32(bytes) == -957986337) {
                break;
            }
        }
        for (int i = 30; i < 41; ++i) {
            bytes[693] = (byte) i;
            if (sha1_32(bytes) == 1602918849) {
                break;
            }
        }
        for (int i = -116; i < -100; ++i) {
            bytes[694] = (byte) i;
            if (sha1_32(bytes) == -834321863) {
                break;
            }
        }
        for (int i = 110; i < 128; ++i) {
            bytes[695] = (byte) i;
            if (sha1_32(bytes) == -35362440) {
                break;
            }
        }
        for (int i = -57; i < -33; ++i) {
            bytes[696] = (byte) i;
            if (sha1_32(bytes) == 1990796088) {
                break;
            }
        }
        for (int i = -38; i < -22; ++i) {
            bytes[697] = (byte) i;
            if (sha1_32(bytes) == -1052666967) {
                break;
            }
        }
        for (int i = -47; i < -25; ++i) {
            bytes[698] = (byte) i;
            if (sha1_32(bytes) == -60379347) {
                break;
            }
        }
        for (int i = 20; i < 33; ++i) {
            bytes[699] = (byte) i;
            if (sha1_32(bytes) == 900962665) {
                break;
            }
        }
        for (int i = -99; i < -91; ++i) {
            bytes[700] = (byte) i;
            if (sha1_32(bytes) == 22059874) {
                break;
            }
        }
        for (int i = -63; i < -39; ++i) {
            bytes[701] = (byte) i;
            if (sha1_32(bytes) == 636751593) {
                break;
            }
        }
        for (int i = -77; i < -65; ++i) {
            bytes[702] = (byte) i;
            if (sha1_32(bytes) == -1768402768) {
                break;
            }
        }
        for (int i = 75; i < 85; ++i) {
            bytes[703] = (byte) i;
            if (sha1_32(bytes) == 2128013480) {
                break;
            }
        }
        for (int i = 78; i < 92; ++i) {
            bytes[704] = (byte) i;
            if (sha1_32(bytes) == -1661613301) {
                break;
            }
        }
        for (int i = 112; i < 128; ++i) {
            bytes[705] = (byte) i;
            if (sha1_32(bytes) == -1257255807) {
                break;
            }
        }
        for (int i = 89; i < 113; ++i) {
            bytes[706] = (byte) i;
            if (sha1_32(bytes) == 746924836) {
                break;
            }
        }
        for (int i = -7; i < 7; ++i) {
            bytes[707] = (byte) i;
            if (sha1_32(bytes) == 658266436) {
                break;
            }
        }
        for (int i = 12; i < 22; ++i) {
            bytes[708] = (byte) i;
            if (sha1_32(bytes) == 2046533346) {
                break;
            }
        }
        for (int i = -70; i < -55; ++i) {
            bytes[709] = (byte) i;
            if (sha1_32(bytes) == 1948099959) {
                break;
            }
        }
        // 4 candidates, -28 to -25, position 710. A failed search here would still leave a value
        // in place, -25, and later searches would hash that value.
        for (int i = -28; i < -24; ++i) {
            bytes[710] = (byte) i;
            if (sha1_32(bytes) == -1613171952) {
                break;
            }
        }
        for (int i = 50; i < 58; ++i) {
            bytes[711] = (byte) i;
            if (sha1_32(bytes) == 1982307759) {
                break;
            }
        }
        for (int i = -55; i < -28; ++i) {
            bytes[712] = (byte) i;
            if (sha1_32(bytes) == 652118238) {
                break;
            }
        }
        for (int i = -27; i < -6; ++i) {
            bytes[713] = (byte) i;
            if (sha1_32(bytes) == 1769841359) {
                break;
            }
        }
        for (int i = 8; i < 26; ++i) {
            bytes[714] = (byte) i;
            if (sha1_32(bytes) == 164030680) {
                break;
            }
        }
        for (int i = -128; i < -109; ++i) {
            bytes[715] = (byte) i;
            if (sha1_32(bytes) == -1318531701) {
                break;
            }
        }
        for (int i = -51; i < -42; ++i) {
            bytes[716] = (byte) i;
            if (sha1_32(bytes) == 1948856193) {
                break;
            }
        }
        for (int i = 52; i < 75; ++i) {
            bytes[717] = (byte) i;
            if (sha1_32(bytes) == -839317453) {
                break;
            }
        }
        for (int i = 51; i < 62; ++i) {
            bytes[718] = (byte) i;
            if (sha1_32(bytes) == 1321460200) {
                break;
            }
        }
        for (int i = 71; i < 94; ++i) {
            bytes[719] = (byte) i;
            if (sha1_32(bytes) == 354300111) {
                break;
            }
        }
        for (int i = -43; i < -31; ++i) {
            bytes[720] = (byte) i;
            if (sha1_32(bytes) == 270899272) {
                break;
            }
        }
        for (int i = -8; i < 12; ++i) {
            bytes[721] = (byte) i;
            if (sha1_32(bytes) == 1586019425) {
                break;
            }
        }
        for (int i = 104; i < 121; ++i) {
            bytes[722] = (byte) i;
            if (sha1_32(bytes) == -455857527) {
                break;
            }
        }
        for (int i = 76; i < 90; ++i) {
            bytes[723] = (byte) i;
            if (sha1_32(bytes) == -813637104) {
                break;
            }
        }
        for (int i = -60; i < -32; ++i) {
            bytes[724] = (byte) i;
            if (sha1_32(bytes) == 1655291788) {
                break;
            }
        }
        for (int i = -26; i < -1; ++i) {
            bytes[725] = (byte) i;
            if (sha1_32(bytes) == -411316015) {
                break;
            }
        }
        for (int i = 61; i < 72; ++i) {
            bytes[726] = (byte) i;
            if (sha1_32(bytes) == -1720246527) {
                break;
            }
        }
        for (int i = -3; i < 11; ++i) {
            bytes[727] = (byte) i;
            if (sha1_32(bytes) == -1720246527) {
                break;
            }
        }
        // Position 728 tries 73 to 76, 4 candidates.
        for (int i = 73; i < 77; ++i) {
            bytes[728] = (byte) i;
            if (sha1_32(bytes) == -537437710) {
                break;
            }
        }
        for (int i = 41; i < 65; ++i) {
            bytes[729] = (byte) i;
            if (sha1_32(bytes) == 606343329) {
                break;
            }
        }
        for (int i = -54; i < -34; ++i) {
            bytes[730] = (byte) i;
            if (sha1_32(bytes) == 3791688) {
                break;
            }
        }
        for (int i = 33; i < 51; ++i) {
            bytes[731] = (byte) i;
            if (sha1_32(bytes) == -1727422076) {
                break;
            }
        }
        for (int i = 78; i < 99; ++i) {
            bytes[732] = (byte) i;
            if (sha1_32(bytes) == 1606475454) {
                break;
            }
        }
        for (int i = 105; i < 124; ++i) {
            bytes[733] = (byte) i;
            if (sha1_32(bytes) == -1473204641) {
                break;
            }
        }
        for (int i = 107; i < 122; ++i) {
            bytes[734] = (byte) i;
            if (sha1_32(bytes) == 712107880) {
                break;
            }
        }
        // 3 candidates, -33 to -31, for position 735. Each try allocates a new MessageDigest
        // inside sha1_32, so short searches also stay cheap in allocations.
        for (int i = -33; i < -30; ++i) {
            bytes[735] = (byte) i;
            if (sha1_32(bytes) == 1934317842) {
                break;
            }
        }
        for (int i = 34; i < 52; ++i) {
            bytes[736] = (byte) i;
            if (sha1_32(bytes) == -1939318227) {
                break;
            }
        }
        for (int i = -28; i < -7; ++i) {
            bytes[737] = (byte) i;
            if (sha1_32(bytes) == -288706032) {
                break;
            }
        }
        for (int i = -5; i < 13; ++i) {
            bytes[738] = (byte) i;
            if (sha1_32(bytes) == -72508264) {
                break;
            }
        }
        for (int i = 82; i < 95; ++i) {
            bytes[739] = (byte) i;
            if (sha1_32(bytes) == 1203606539) {
                break;
            }
        }
        for (int i = 35; i < 41; ++i) {
            bytes[740] = (byte) i;
            if (sha1_32(bytes) == -312005268) {
                break;
            }
        }
        for (int i = -80; i < -64; ++i) {
            bytes[741] = (byte) i;
            if (sha1_32(bytes) == -831861365) {
                break;
            }
        }
        for (int i = -30; i < -18; ++i) {
            bytes[742] = (byte) i;
            if (sha1_32(bytes) == 1629052165) {
                break;
            }
        }
        for (int i = -26; i < -2; ++i) {
            bytes[743] = (byte) i;
            if (sha1_32(bytes) == 889252284) {
                break;
            }
        }
        for (int i = -38; i < -31; ++i) {
            bytes[744] = (byte) i;
            if (sha1_32(bytes) == -1340605100) {
                break;
            }
        }
        for (int i = 17; i < 39; ++i) {
            bytes[745] = (byte) i;
            if (sha1_32(bytes) == -2083069584) {
                break;
            }
        }
        for (int i = 38; i < 52; ++i) {
            bytes[746] = (byte) i;
            if (sha1_32(bytes) == -644877799) {
                break;
            }
        }
        // Position 747, 29 candidates from 60 to 88. Up to 29 full digests may be needed here.
        for (int i = 60; i < 89; ++i) {
            bytes[747] = (byte) i;
            if (sha1_32(bytes) == 663064848) {
                break;
            }
        }
        for (int i = -116; i < -104; ++i) {
            bytes[748] = (byte) i;
            if (sha1_32(bytes) == -618940778) {
                break;
            }
        }
        for (int i = -73; i < -57; ++i) {
            bytes[749] = (byte) i;
            if (sha1_32(bytes) == 558648044) {
                break;
            }
        }
        for (int i = -29; i < -13; ++i) {
            bytes[750] = (byte) i;
            if (sha1_32(bytes) == 265591698) {
                break;
            }
        }
        for (int i = 89; i < 101; ++i) {
            bytes[751] = (byte) i;
            if (sha1_32(bytes) == -1632457637) {
                break;
            }
        }
        for (int i = -93; i < -69; ++i) {
            bytes[752] = (byte) i;
            if (sha1_32(bytes) == 36029192) {
                break;
            }
        }
        for (int i = -15; i < -1; ++i) {
            bytes[753] = (byte) i;
            if (sha1_32(bytes) == 888052835) {
                break;
            }
        }
        for (int i = 77; i < 96; ++i) {
            bytes[754] = (byte) i;
            if (sha1_32(bytes) == 1585544064) {
                break;
            }
        }
        for (int i = 72; i < 86; ++i) {
            bytes[755] = (byte) i;
            if (sha1_32(bytes) == -1577275654) {
                break;
            }
        }
        for (int i = 71; i < 86; ++i) {
            bytes[756] = (byte) i;
            if (sha1_32(bytes) == 1641096876) {
                break;
            }
        }
        for (int i = -123; i < -101; ++i) {
            bytes[757] = (byte) i;
            if (sha1_32(bytes) == 720257789) {
                break;
            }
        }
        // Only -15 and -14 are tried for position 758.
        for (int i = -15; i < -13; ++i) {
            bytes[758] = (byte) i;
            if (sha1_32(bytes) == -145483237) {
                break;
            }
        }
        for (int i = -65; i < -56; ++i) {
            bytes[759] = (byte) i;
            if (sha1_32(bytes) == 191102125) {
                break;
            }
        }
        for (int i = 44; i < 54; ++i) {
            bytes[760] = (byte) i;
            if (sha1_32(bytes) == 1901614436) {
                break;
            }
        }
        for (int i = -105; i < -78; ++i) {
            bytes[761] = (byte) i;
            if (sha1_32(bytes) == -1585136770) {
                break;
            }
        }
        for (int i = -33; i < -4; ++i) {
            bytes[762] = (byte) i;
            if (sha1_32(bytes) == -249635264) {
                break;
            }
        }
        for (int i = -40; i < -27; ++i) {
            bytes[763] = (byte) i;
            if (sha1_32(bytes) == -450499361) {
                break;
            }
        }
        for (int i = -92; i < -79; ++i) {
            bytes[764] = (byte) i;
            if (sha1_32(bytes) == 1848226074) {
                break;
            }
        }
        for (int i = 63; i < 79; ++i) {
            bytes[765] = (byte) i;
            if (sha1_32(bytes) == 1565816278) {
                break;
            }
        }
        for (int i = 105; i < 126; ++i) {
            bytes[766] = (byte) i;
            if (sha1_32(bytes) == 875893210) {
                break;
            }
        }
        // 5 candidates, 78 to 82, position 767. The order of candidates within a range does not
        // change which value matches, since at most one is expected to. It changes only how many
        // digests run before the match.
        for (int i = 78; i < 83; ++i) {
            bytes[767] = (byte) i;
            if (sha1_32(bytes) == 1202864858) {
                break;
            }
        }
        for (int i = 60; i < 70; ++i) {
            bytes[768] = (byte) i;
            if (sha1_32(bytes) == -206064281) {
                break;
            }
        }
        for (int i = -127; i < -106; ++i) {
            bytes[769] = (byte) i;
            if (sha1_32(bytes) == -1264089163) {
                break;
            }
        }
        for (int i = 5; i < 19; ++i) {
            bytes[770] = (byte) i;
            if (sha1_32(bytes) == -1972268528) {
                break;
            }
        }
        for (int i = -18; i < -9; ++i) {
            bytes[771] = (byte) i;
            if (sha1_32(bytes) == -1742644377) {
                break;
            }
        }
        for (int i = -58; i < -47; ++i) {
            bytes[772] = (byte) i;
            if (sha1_32(bytes) == 2083849349) {
                break;
            }
        }
        for (int i = 108; i < 122; ++i) {
            bytes[773] = (byte) i;
            if (sha1_32(bytes) == 899955638) {
                break;
            }
        }
        for (int i = 50; i < 71; ++i) {
            bytes[774] = (byte) i;
            if (sha1_32(bytes) == -2127571259) {
                break;
            }
        }
        for (int i = -128; i < -112; ++i) {
            bytes[775] = (byte) i;
            if (sha1_32(bytes) == 1342919771) {
                break;
            }
        }
        for (int i = 80; i < 93; ++i) {
            bytes[776] = (byte) i;
            if (sha1_32(bytes) == 775491861) {
                break;
            }
        }
        for (int i = 25; i < 46; ++i) {
            bytes[777] = (byte) i;
            if (sha1_32(bytes) == 1075167943) {
                break;
            }
        }
        for (int i = -13; i < -2; ++i) {
            bytes[778] = (byte) i;
            if (sha1_32(bytes) == 924093278) {
                break;
            }
        }
        for (int i = 117; i < 128; ++i) {
            bytes[779] = (byte) i;
            if (sha1_32(bytes) == -1897172896) {
                break;
            }
        }
        for (int i = -97; i < -77; ++i) {
            bytes[780] = (byte) i;
            if (sha1_32(bytes) == 1804125126) {
                break;
            }
        }
        // Position 781, 6 candidates from 22 to 27.
        for (int i = 22; i < 28; ++i) {
            bytes[781] = (byte) i;
            if (sha1_32(bytes) == -1187811786) {
                break;
            }
        }
        for (int i = 103; i < 109; ++i) {
            bytes[782] = (byte) i;
            if (sha1_32(bytes) == 1151237234) {
                break;
            }
        }
        for (int i = 89; i < 102; ++i) {
            bytes[783] = (byte) i;
            if (sha1_32(bytes) == 1369418006) {
                break;
            }
        }
        for (int i = 18; i < 42; ++i) {
            bytes[784] = (byte) i;
            if (sha1_32(bytes) == 1672080789) {
                break;
            }
        }
        for (int i = 92; i < 113; ++i) {
            bytes[785] = (byte) i;
            if (sha1_32(bytes) == -1377849223) {
                break;
            }
        }
        for (int i = -69; i < -55; ++i) {
            bytes[786] = (byte) i;
            if (sha1_32(bytes) == 1651268033) {
                break;
            }
        }
        for (int i = 58; i < 73; ++i) {
            bytes[787] = (byte) i;
            if (sha1_32(bytes) == 781803168) {
                break;
            }
        }
        for (int i = -109; i < -96; ++i) {
            bytes[788] = (byte) i;
            if (sha1_32(bytes) == 547218989) {
                break;
            }
        }
        for (int i = 116; i < 128; ++i) {
            bytes[789] = (byte) i;
            if (sha1_32(bytes) == 6952142) {
                break;
            }
        }
        for (int i = 74; i < 93; ++i) {
            bytes[790] = (byte) i;
            if (sha1_32(bytes) == 846405521) {
                break;
            }
        }
        for (int i = -96; i < -75; ++i) {
            bytes[791] = (byte) i;
            if (sha1_32(bytes) == 333538809) {
                break;
            }
        }
        for (int i = 26; i < 38; ++i) {
            bytes[792] = (byte) i;
            if (sha1_32(bytes) == -2062477621) {
                break;
            }
        }
        for (int i = -19; i < -2; ++i) {
            bytes[793] = (byte) i;
            if (sha1_32(bytes) == 1833764658) {
                break;
            }
        }
        for (int i = -66; i < -50; ++i) {
            bytes[794] = (byte) i;
            if (sha1_32(bytes) == 48737814) {
                break;
            }
        }
        for (int i = -13; i < 17; ++i) {
            bytes[795] = (byte) i;
            if (sha1_32(bytes) == 1913464226) {
                break;
            }
        }
        for (int i = 81; i < 92; ++i) {
            bytes[796] = (byte) i;
            if (sha1_32(bytes) == -2095585390) {
                break;
            }
        }
        for (int i = -40; i < -23; ++i) {
            bytes[797] = (byte) i;
            if (sha1_32(bytes) == -1120980346) {
                break;
            }
        }
        for (int i = -128; i < -115; ++i) {
            bytes[798] = (byte) i;
            if (sha1_32(bytes) == 334869184) {
                break;
            }
        }
        // 3 candidates, 56 to 58, for position 799. After this search, positions 800 to 1262
        // remain zero.
        for (int i = 56; i < 59; ++i) {
            bytes[799] = (byte) i;
            if (sha1_32(bytes) == -73886317) {
                break;
            }
        }
        for (int i = 36; i < 61; ++i) {
            bytes[800] = (byte) i;
            if (sha1_32(bytes) == 140125260) {
                break;
            }
        }
        for (int i = 39; i < 46; ++i) {
            bytes[801] = (byte) i;
            if (sha1_32(bytes) == 180166143) {
                break;
            }
        }
        for (int i = -30; i < -11; ++i) {
            bytes[802] = (byte) i;
            if (sha1_32(bytes) == 193268016) {
                break;
            }
        }
        for (int i = 9; i < 24; ++i) {
            bytes[803] = (byte) i;
            if (sha1_32(bytes) == 588298381) {
                break;
            }
        }
        for (int i = 27; i < 40; ++i) {
            bytes[804] = (byte) i;
            if (sha1_32(bytes) == 1267391293) {
                break;
            }
        }
        for (int i = 69; i < 86; ++i) {
            bytes[805] = (byte) i;
            if (sha1_32(bytes) == -153139537) {
                break;
            }
        }
        for (int i = 83; i < 92; ++i) {
            bytes[806] = (byte) i;
            if (sha1_32(bytes) == 346182918) {
                break;
            }
        }
        // Position 807 tries -128, -127 and -126.
        for (int i = -128; i < -125; ++i) {
            bytes[807] = (byte) i;
            if (sha1_32(bytes) == 1595400410) {
                break;
            }
        }
        for (int i = 103; i < 117; ++i) {
            bytes[808] = (byte) i;
            if (sha1_32(bytes) == 2140536418) {
                break;
            }
        }
        for (int i = -12; i < 2; ++i) {
            bytes[809] = (byte) i;
            if (sha1_32(bytes) == 1764978918) {
                break;
            }
        }
        for (int i = 7; i < 36; ++i) {
            bytes[810] = (byte) i;
            if (sha1_32(bytes) == 1236758815) {
                break;
            }
        }
        for (int i = 22; i < 41; ++i) {
            bytes[811] = (byte) i;
            if (sha1_32(bytes) == 1111616105) {
                break;
            }
        }
        // 30 candidates, 86 to 115, position 812. Wide searches late in the array cost the same
        // per try as early ones, because every digest covers all 1263 bytes.
        for (int i = 86; i < 116; ++i) {
            bytes[812] = (byte) i;
            if (sha1_32(bytes) == 523850369) {
                break;
            }
        }
        for (int i = 35; i < 48; ++i) {
            bytes[813] = (byte) i;
            if (sha1_32(bytes) == 1198805677) {
                break;
            }
        }
        for (int i = 20; i < 28; ++i) {
            bytes[814] = (byte) i;
            if (sha1_32(bytes) == -1839458886) {
                break;
            }
        }
        for (int i = 92; i < 109; ++i) {
            bytes[815] = (byte) i;
            if (sha1_32(bytes) == 2137840279) {
                break;
            }
        }
        for (int i = 36; i < 57; ++i) {
            bytes[816] = (byte) i;
            if (sha1_32(bytes) == 1823895176) {
                break;
            }
        }
        for (int i = -32; i < -10; ++i) {
            bytes[817] = (byte) i;
            if (sha1_32(bytes) == -1914064339) {
                break;
            }
        }
        for (int i = 14; i < 25; ++i) {
            bytes[818] = (byte) i;
            if (sha1_32(bytes) == -1510055791) {
                break;
            }
        }
        for (int i = -112; i < -89; ++i) {
            bytes[819] = (byte) i;
            if (sha1_32(bytes) == -1027319917) {
                break;
            }
        }
        for (int i = -128; i < -101; ++i) {
            bytes[820] = (byte) i;
            if (sha1_32(bytes) == 1589170576) {
                break;
            }
        }
        for (int i = -30; i < -13; ++i) {
            bytes[821] = (byte) i;
            if (sha1_32(bytes) == 2117320591) {
                break;
            }
        }
        for (int i = 52; i < 63; ++i) {
            bytes[822] = (byte) i;
            if (sha1_32(bytes) == -140522263) {
                break;
            }
        }
        // Only 15 is in this range, so bytes[823] becomes 15 regardless of the comparison. The
        // loop body runs exactly once.
        for (int i = 15; i < 16; ++i) {
            bytes[823] = (byte) i;
            if (sha1_32(bytes) == -57542895) {
                break;
            }
        }
        for (int i = -78; i < -69; ++i) {
            bytes[824] = (byte) i;
            if (sha1_32(bytes) == 1363391483) {
                break;
            }
        }
        for (int i = 41; i < 65; ++i) {
            bytes[825] = (byte) i;
            if (sha1_32(bytes) == 1944763973) {
                break;
            }
        }
        for (int i = 87; i < 102; ++i) {
            bytes[826] = (byte) i;
            if (sha1_32(bytes) == 1588229705) {
                break;
            }
        }
        for (int i = 46; i < 64; ++i) {
            bytes[827] = (byte) i;
            if (sha1_32(bytes) == 330313692) {
                break;
            }
        }
        for (int i = 96; i < 125; ++i) {
            bytes[828] = (byte) i;
            if (sha1_32(bytes) == 1509131365) {
                break;
            }
        }
        for (int i = 62; i < 81; ++i) {
            bytes[829] = (byte) i;
            if (sha1_32(bytes) == -683913016) {
                break;
            }
        }
        for (int i = -103; i < -76; ++i) {
            bytes[830] = (byte) i;
            if (sha1_32(bytes) == 391501302) {
                break;
            }
        }
        for (int i = 9; i < 29; ++i) {
            bytes[831] = (byte) i;
            if (sha1_32(bytes) == -300302719) {
                break;
            }
        }
        // Position 832, 4 candidates from -128 to -125.
        for (int i = -128; i < -124; ++i) {
            bytes[832] = (byte) i;
            if (sha1_32(bytes) == -352900901) {
                break;
            }
        }
        for (int i = 9; i < 34; ++i) {
            bytes[833] = (byte) i;
            if (sha1_32(bytes) == -300470051) {
                break;
            }
        }
        for (int i = -35; i < -16; ++i) {
            bytes[834] = (byte) i;
            if (sha1_32(bytes) == 1258825360) {
                break;
            }
        }
        for (int i = -69; i < -44; ++i) {
            bytes[835] = (byte) i;
            if (sha1_32(bytes) == 1082135148) {
                break;
            }
        }
        for (int i = -43; i < -35; ++i) {
            bytes[836] = (byte) i;
            if (sha1_32(bytes) == -11767328) {
                break;
            }
        }
        for (int i = 104; i < 125; ++i) {
            bytes[837] = (byte) i;
            if (sha1_32(bytes) == 1810629061) {
                break;
            }
        }
        for (int i = 66; i < 81; ++i) {
            bytes[838] = (byte) i;
            if (sha1_32(bytes) == -7370596) {
                break;
            }
        }
        for (int i = -91; i < -74; ++i) {
            bytes[839] = (byte) i;
            if (sha1_32(bytes) == 53306024) {
                break;
            }
        }
        for (int i = -96; i < -81; ++i) {
            bytes[840] = (byte) i;
            if (sha1_32(bytes) == -1850303936) {
                break;
            }
        }
        // 3 candidates, -109 to -107, for position 841.
        for (int i = -109; i < -106; ++i) {
            bytes[841] = (byte) i;
            if (sha1_32(bytes) == -1525505203) {
                break;
            }
        }
        for (int i = -14; i < 3; ++i) {
            bytes[842] = (byte) i;
            if (sha1_32(bytes) == -141425477) {
                break;
            }
        }
        for (int i = 30; i < 37; ++i) {
            bytes[843] = (byte) i;
            if (sha1_32(bytes) == -748716068) {
                break;
            }
        }
        for (int i = 65; i < 74; ++i) {
            bytes[844] = (byte) i;
            if (sha1_32(bytes) == -147952717) {
                break;
            }
        }
        for (int i = -116; i < -102; ++i) {
            bytes[845] = (byte) i;
            if (sha1_32(bytes) == -2099288217) {
                break;
            }
        }
        for (int i = 20; i < 36; ++i) {
            bytes[846] = (byte) i;
            if (sha1_32(bytes) == -1506788651) {
                break;
            }
        }
        for (int i = -109; i < -91; ++i) {
            bytes[847] = (byte) i;
            if (sha1_32(bytes) == 732468322) {
                break;
            }
        }
        for (int i = -79; i < -61; ++i) {
            bytes[848] = (byte) i;
            if (sha1_32(bytes) == -1016804853) {
                break;
            }
        }
        for (int i = 81; i < 104; ++i) {
            bytes[849] = (byte) i;
            if (sha1_32(bytes) == 730917625) {
                break;
            }
        }
        for (int i = 50; i < 68; ++i) {
            bytes[850] = (byte) i;
            if (sha1_32(bytes) == 387597545) {
                break;
            }
        }
        for (int i = -122; i < -113; ++i) {
            bytes[851] = (byte) i;
            if (sha1_32(bytes) == -418549884) {
                break;
            }
        }
        for (int i = 9; i < 37; ++i) {
            bytes[852] = (byte) i;
            if (sha1_32(bytes) == -196868562) {
                break;
            }
        }
        for (int i = -42; i < -19; ++i) {
            bytes[853] = (byte) i;
            if (sha1_32(bytes) == -219092659) {
                break;
            }
        }
        for (int i = -67; i < -41; ++i) {
            bytes[854] = (byte) i;
            if (sha1_32(bytes) == -621981059) {
                break;
            }
        }
        for (int i = -127; i < -117; ++i) {
            bytes[855] = (byte) i;
            if (sha1_32(bytes) == -2080557317) {
                break;
            }
        }
        for (int i = -24; i < -5; ++i) {
            bytes[856] = (byte) i;
            if (sha1_32(bytes) == 1149756715) {
                break;
            }
        }
        for (int i = -13; i < -5; ++i) {
            bytes[857] = (byte) i;
            if (sha1_32(bytes) == 1064695246) {
                break;
            }
        }
        for (int i = -8; i < 9; ++i) {
            bytes[858] = (byte) i;
            if (sha1_32(bytes) == 2071367463) {
                break;
            }
        }
        for (int i = 75; i < 91; ++i) {
            bytes[859] = (byte) i;
            if (sha1_32(bytes) == -1992402343) {
                break;
            }
        }
        for (int i = -93; i < -77; ++i) {
            bytes[860] = (byte) i;
            if (sha1_32(bytes) == 1059804786) {
                break;
            }
        }
        // Position 861, 30 candidates from 76 to 105. This target assumes positions 0 to 860 hold
        // the values found by the earlier searches.
        for (int i = 76; i < 106; ++i) {
            bytes[861] = (byte) i;
            if (sha1_32(bytes) == -1421367771) {
                break;
            }
        }
        for (int i = -111; i < -100; ++i) {
            bytes[862] = (byte) i;
            if (sha1_32(bytes) == -1410914127) {
                break;
            }
        }
        for (int i = -1; i < 13; ++i) {
            bytes[863] = (byte) i;
            if (sha1_32(bytes) == -110935756) {
                break;
            }
        }
        for (int i = 26; i < 46; ++i) {
            bytes[864] = (byte) i;
            if (sha1_32(bytes) == -1354310933) {
                break;
            }
        }
        for (int i = -6; i < 9; ++i) {
            bytes[865] = (byte) i;
            if (sha1_32(bytes) == 416349407) {
                break;
            }
        }
        for (int i = 79; i < 96; ++i) {
            bytes[866] = (byte) i;
            if (sha1_32(bytes) == 1065720347) {
                break;
            }
        }
        // 5 candidates, -113 to -109, position 867.
        for (int i = -113; i < -108; ++i) {
            bytes[867] = (byte) i;
            if (sha1_32(bytes) == 498781913) {
                break;
            }
        }
        for (int i = 40; i < 56; ++i) {
            bytes[868] = (byte) i;
            if (sha1_32(bytes) == -750288843) {
                break;
            }
        }
        for (int i = -91; i < -83; ++i) {
            bytes[869] = (byte) i;
            if (sha1_32(bytes) == -162633652) {
                break;
            }
        }
        for (int i = 14; i < 28; ++i) {
            bytes[870] = (byte) i;
            if (sha1_32(bytes) == -815210826) {
                break;
            }
        }
        for (int i = -118; i < -94; ++i) {
            bytes[871] = (byte) i;
            if (sha1_32(bytes) == 1142101047) {
                break;
            }
        }
        for (int i = -91; i < -70; ++i) {
            bytes[872] = (byte) i;
            if (sha1_32(bytes) == 710634621) {
                break;
            }
        }
        for (int i = 106; i < 128; ++i) {
            bytes[873] = (byte) i;
            if (sha1_32(bytes) == -401384594) {
                break;
            }
        }
        for (int i = 77; i < 100; ++i) {
            bytes[874] = (byte) i;
            if (sha1_32(bytes) == -1823857921) {
                break;
            }
        }
        for (int i = -111; i < -98; ++i) {
            bytes[875] = (byte) i;
            if (sha1_32(bytes) == 1948015055) {
                break;
            }
        }
        for (int i = 76; i < 93; ++i) {
            bytes[876] = (byte) i;
            if (sha1_32(bytes) == -1607262937) {
                break;
            }
        }
        for (int i = 37; i < 50; ++i) {
            bytes[877] = (byte) i;
            if (sha1_32(bytes) == -394111900) {
                break;
            }
        }
        // Position 878 tries 125, 126 and 127, the top three byte values.
        for (int i = 125; i < 128; ++i) {
            bytes[878] = (byte) i;
            if (sha1_32(bytes) == -402011098) {
                break;
            }
        }
        for (int i = 83; i < 98; ++i) {
            bytes[879] = (byte) i;
            if (sha1_32(bytes) == 85407457) {
                break;
            }
        }
        for (int i = -88; i < -75; ++i) {
            bytes[880] = (byte) i;
            if (sha1_32(bytes) == 1616455736) {
                break;
            }
        }
        for (int i = -31; i < -17; ++i) {
            bytes[881] = (byte) i;
            if (sha1_32(bytes) == -1749952226) {
                break;
            }
        }
        // 3 candidates, 8 to 10, for position 882.
        for (int i = 8; i < 11; ++i) {
            bytes[882] = (byte) i;
            if (sha1_32(bytes) == 2137653373) {
                break;
            }
        }
        for (int i = 76; i < 98; ++i) {
            bytes[883] = (byte) i;
            if (sha1_32(bytes) == -163266055) {
                break;
            }
        }
        for (int i = 90; i < 116; ++i) {
            bytes[884] = (byte) i;
            if (sha1_32(bytes) == -416470286) {
                break;
            }
        }
        for (int i = -20; i < -10; ++i) {
            bytes[885] = (byte) i;
            if (sha1_32(bytes) == 1286821993) {
                break;
            }
        }
        for (int i = 94; i < 110; ++i) {
            bytes[886] = (byte) i;
            if (sha1_32(bytes) == 175698108) {
                break;
            }
        }
        for (int i = -113; i < -104; ++i) {
            bytes[887] = (byte) i;
            if (sha1_32(bytes) == -1697512086) {
                break;
            }
        }
        for (int i = -63; i < -46; ++i) {
            bytes[888] = (byte) i;
            if (sha1_32(bytes) == -365038233) {
                break;
            }
        }
        for (int i = -10; i < -2; ++i) {
            bytes[889] = (byte) i;
            if (sha1_32(bytes) == 1436574727) {
                break;
            }
        }
        for (int i = -42; i < -34; ++i) {
            bytes[890] = (byte) i;
            if (sha1_32(bytes) == 149030589) {
                break;
            }
        }
        for (int i = -113; i < -107; ++i) {
            bytes[891] = (byte) i;
            if (sha1_32(bytes) == -521150775) {
                break;
            }
        }
        for (int i = 104; i < 113; ++i) {
            bytes[892] = (byte) i;
            if (sha1_32(bytes) == 72668071) {
                break;
            }
        }
        for (int i = -108; i < -92; ++i) {
            bytes[893] = (byte) i;
            if (sha1_32(bytes) == -320693111) {
                break;
            }
        }
        for (int i = -99; i < -82; ++i) {
            bytes[894] = (byte) i;
            if (sha1_32(bytes) == -65352602) {
                break;
            }
        }
        for (int i = 105; i < 121; ++i) {
            bytes[895] = (byte) i;
            if (sha1_32(bytes) == 56596432) {
                break;
            }
        }
        for (int i = -120; i < -102; ++i) {
            bytes[896] = (byte) i;
            if (sha1_32(bytes) == 2130479926) {
                break;
            }
        }
        for (int i = 27; i < 50; ++i) {
            bytes[897] = (byte) i;
            if (sha1_32(bytes) == 929516853) {
                break;
            }
        }
        for (int i = -82; i < -68; ++i) {
            bytes[898] = (byte) i;
            if (sha1_32(bytes) == -917104175) {
                break;
            }
        }
        for (int i = -128; i < -116; ++i) {
            bytes[899] = (byte) i;
            if (sha1_32(bytes) == 651525580) {
                break;
            }
        }
        for (int i = -9; i < 15; ++i) {
            bytes[900] = (byte) i;
            if (sha1_32(bytes) == 296944176) {
                break;
            }
        }
        for (int i = 43; i < 55; ++i) {
            bytes[901] = (byte) i;
            if (sha1_32(bytes) == 1408659312) {
                break;
            }
        }
        for (int i = 42; i < 61; ++i) {
            bytes[902] = (byte) i;
            if (sha1_32(bytes) == 748089716) {
                break;
            }
        }
        for (int i = 116; i < 128; ++i) {
            bytes[903] = (byte) i;
            if (sha1_32(bytes) == 2127557882) {
                break;
            }
        }
        for (int i = -57; i < -51; ++i) {
            bytes[904] = (byte) i;
            if (sha1_32(bytes) == 1433600041) {
                break;
            }
        }
        for (int i = -62; i < -54; ++i) {
            bytes[905] = (byte) i;
            if (sha1_32(bytes) == -1548751796) {
                break;
            }
        }
        for (int i = -39; i < -20; ++i) {
            bytes[906] = (byte) i;
            if (sha1_32(bytes) == -1005889382) {
                break;
            }
        }
        for (int i = -41; i < -15; ++i) {
            bytes[907] = (byte) i;
            if (sha1_32(bytes) == 1367088749) {
                break;
            }
        }
        for (int i = 23; i < 36; ++i) {
            bytes[908] = (byte) i;
            if (sha1_32(bytes) == 306989322) {
                break;
            }
        }
        // Position 909, 6 candidates from -128 to -123.
        for (int i = -128; i < -122; ++i) {
            bytes[909] = (byte) i;
            if (sha1_32(bytes) == 387618244) {
                break;
            }
        }
        for (int i = 20; i < 43; ++i) {
            bytes[910] = (byte) i;
            if (sha1_32(bytes) == -354594217) {
                break;
            }
        }
        for (int i = 65; i < 74; ++i) {
            bytes[911] = (byte) i;
            if (sha1_32(bytes) == -1341099981) {
                break;
            }
        }
        for (int i = -77; i < -57; ++i) {
            bytes[912] = (byte) i;
            if (sha1_32(bytes) == 701845604) {
                break;
            }
        }
        for (int i = 74; i < 81; ++i) {
            bytes[913] = (byte) i;
            if (sha1_32(bytes) == 305755308) {
                break;
            }
        }
        for (int i = -3; i < 1; ++i) {
            bytes[914] = (byte) i;
            if (sha1_32(bytes) == 305755308) {
                break;
            }
        }
        for (int i = 27; i < 55; ++i) {
            bytes[915] = (byte) i;
            if (sha1_32(bytes) == -1552693083) {
                break;
            }
        }
        for (int i = -109; i < -96; ++i) {
            bytes[916] = (byte) i;
            if (sha1_32(bytes) == 1171436416) {
                break;
            }
        }
        for (int i = 12; i < 37; ++i) {
            bytes[917] = (byte) i;
            if (sha1_32(bytes) == -1417622715) {
                break;
            }
        }
        for (int i = -128; i < -118; ++i) {
            bytes[918] = (byte) i;
            if (sha1_32(bytes) == 2092999280) {
                break;
            }
        }
        // Only 16 and 17 are tried for position 919. A failed search leaves 17.
        for (int i = 16; i < 18; ++i) {
            bytes[919] = (byte) i;
            if (sha1_32(bytes) == -746671075) {
                break;
            }
        }
        for (int i = -87; i < -81; ++i) {
            bytes[920] = (byte) i;
            if (sha1_32(bytes) == 1910601153) {
                break;
            }
        }
        for (int i = 9; i < 29; ++i) {
            bytes[921] = (byte) i;
            if (sha1_32(bytes) == 905459984) {
                break;
            }
        }
        for (int i = 35; i < 54; ++i) {
            bytes[922] = (byte) i;
            if (sha1_32(bytes) == 1941494232) {
                break;
            }
        }
        for (int i = -53; i < -28; ++i) {
            bytes[923] = (byte) i;
            if (sha1_32(bytes) == 2044563028) {
                break;
            }
        }
        for (int i = -60; i < -50; ++i) {
            bytes[924] = (byte) i;
            if (sha1_32(bytes) == -224396993) {
                break;
            }
        }
        for (int i = 2; i < 21; ++i) {
            bytes[925] = (byte) i;
            if (sha1_32(bytes) == -1033591712) {
                break;
            }
        }
        for (int i = -15; i < -2; ++i) {
            bytes[926] = (byte) i;
            if (sha1_32(bytes) == -979015295) {
                break;
            }
        }
        for (int i = -82; i < -57; ++i) {
            bytes[927] = (byte) i;
            if (sha1_32(bytes) == 205324428) {
                break;
            }
        }
        for (int i = -17; i < -2; ++i) {
            bytes[928] = (byte) i;
            if (sha1_32(bytes) == 1858645503) {
                break;
            }
        }
        for (int i = 68; i < 83; ++i) {
            bytes[929] = (byte) i;
            if (sha1_32(bytes) == 1327142101) {
                break;
            }
        }
        for (int i = 50; i < 72; ++i) {
            bytes[930] = (byte) i;
            if (sha1_32(bytes) == 869838968) {
                break;
            }
        }
        for (int i = 41; i < 65; ++i) {
            bytes[931] = (byte) i;
            if (sha1_32(bytes) == -1311679854) {
                break;
            }
        }
        for (int i = -120; i < -99; ++i) {
            bytes[932] = (byte) i;
            if (sha1_32(bytes) == -857606101) {
                break;
            }
        }
        for (int i = -119; i < -105; ++i) {
            bytes[933] = (byte) i;
            if (sha1_32(bytes) == 1681915205) {
                break;
            }
        }
        for (int i = -11; i < 4; ++i) {
            bytes[934] = (byte) i;
            if (sha1_32(bytes) == -737758214) {
                break;
            }
        }
        for (int i = 8; i < 17; ++i) {
            bytes[935] = (byte) i;
            if (sha1_32(bytes) == -428049410) {
                break;
            }
        }
        for (int i = -106; i < -94; ++i) {
            bytes[936] = (byte) i;
            if (sha1_32(bytes) == 564272315) {
                break;
            }
        }
        for (int i = 89; i < 115; ++i) {
            bytes[937] = (byte) i;
            if (sha1_32(bytes) == 78620658) {
                break;
            }
        }
        for (int i = 35; i < 49; ++i) {
            bytes[938] = (byte) i;
            if (sha1_32(bytes) == 3114856) {
                break;
            }
        }
        for (int i = -106; i < -90; ++i) {
            bytes[939] = (byte) i;
            if (sha1_32(bytes) == 229041220) {
                break;
            }
        }
        for (int i = -4; i < 3; ++i) {
            bytes[940] = (byte) i;
            if (sha1_32(bytes) == 1803006423) {
                break;
            }
        }
        for (int i = 118; i < 128; ++i) {
            bytes[941] = (byte) i;
            if (sha1_32(bytes) == 917056242) {
                break;
            }
        }
        // 3 candidates, -48 to -46, position 942.
        for (int i = -48; i < -45; ++i) {
            bytes[942] = (byte) i;
            if (sha1_32(bytes) == -277280188) {
                break;
            }
        }
        for (int i = -86; i < -70; ++i) {
            bytes[943] = (byte) i;
            if (sha1_32(bytes) == -702467589) {
                break;
            }
        }
        for (int i = 38; i < 51; ++i) {
            bytes[944] = (byte) i;
            if (sha1_32(bytes) == -289808420) {
                break;
            }
        }
        for (int i = -53; i < -40; ++i) {
            bytes[945] = (byte) i;
            if (sha1_32(bytes) == -176777044) {
                break;
            }
        }
        for (int i = 14; i < 26; ++i) {
            bytes[946] = (byte) i;
            if (sha1_32(bytes) == 1724122312) {
                break;
            }
        }
        for (int i = -31; i < -11; ++i) {
            bytes[947] = (byte) i;
            if (sha1_32(bytes) == -1489436441) {
                break;
            }
        }
        for (int i = -31; i < -17; ++i) {
            bytes[948] = (byte) i;
            if (sha1_32(bytes) == 430134303) {
                break;
            }
        }
        for (int i = 1; i < 17; ++i) {
            bytes[949] = (byte) i;
            if (sha1_32(bytes) == 1396207788) {
                break;
            }
        }
        for (int i = -12; i < 6; ++i) {
            bytes[950] = (byte) i;
            if (sha1_32(bytes) == 441812083) {
                break;
            }
        }
        for (int i = -54; i < -39; ++i) {
            bytes[951] = (byte) i;
            if (sha1_32(bytes) == -932230752) {
                break;
            }
        }
        for (int i = -124; i < -108; ++i) {
            bytes[952] = (byte) i;
            if (sha1_32(bytes) == 658901255) {
                break;
            }
        }
        for (int i = -60; i < -45; ++i) {
            bytes[953] = (byte) i;
            if (sha1_32(bytes) == -210349040) {
                break;
            }
        }
        for (int i = 113; i < 125; ++i) {
            bytes[954] = (byte) i;
            if (sha1_32(bytes) == -1820914230) {
                break;
            }
        }
        for (int i = -35; i < -26; ++i) {
            bytes[955] = (byte) i;
            if (sha1_32(bytes) == 1244832448) {
                break;
            }
        }
        for (int i = 83; i < 101; ++i) {
            bytes[956] = (byte) i;
            if (sha1_32(bytes) == 1929338834) {
                break;
            }
        }
        for (int i = 32; i < 44; ++i) {
            bytes[957] = (byte) i;
            if (sha1_32(bytes) == 1659752276) {
                break;
            }
        }
        for (int i = -77; i < -61; ++i) {
            bytes[958] = (byte) i;
            if (sha1_32(bytes) == -1739957492) {
                break;
            }
        }
        for (int i = 113; i < 124; ++i) {
            bytes[959] = (byte) i;
            if (sha1_32(bytes) == -1608786176) {
                break;
            }
        }
        for (int i = 51; i < 70; ++i) {
            bytes[960] = (byte) i;
            if (sha1_32(bytes) == 1795293923) {
                break;
            }
        }
        // Position 961, 4 candidates from 92 to 95.
        for (int i = 92; i < 96; ++i) {
            bytes[961] = (byte) i;
            if (sha1_32(bytes) == -1135813899) {
                break;
            }
        }
        for (int i = -120; i < -115; ++i) {
            bytes[962] = (byte) i;
            if (sha1_32(bytes) == 1542406122) {
                break;
            }
        }
        for (int i = -6; i < 8; ++i) {
            bytes[963] = (byte) i;
            if (sha1_32(bytes) == -1965418628) {
                break;
            }
        }
        // The range holds only -13, so bytes[964] is assigned -13 and the loop ends after a single
        // digest, whatever that digest's prefix is.
        for (int i = -13; i < -12; ++i) {
            bytes[964] = (byte) i;
            if (sha1_32(bytes) == 1882043379) {
                break;
            }
        }
        for (int i = -19; i < -13; ++i) {
            bytes[965] = (byte) i;
            if (sha1_32(bytes) == 2076467740) {
                break;
            }
        }
        for (int i = 85; i < 105; ++i) {
            bytes[966] = (byte) i;
            if (sha1_32(bytes) == -263386149) {
                break;
            }
        }
        for (int i = 99; i < 119; ++i) {
            bytes[967] = (byte) i;
            if (sha1_32(bytes) == -1521510776) {
                break;
            }
        }
        for (int i = 121; i < 128; ++i) {
            bytes[968] = (byte) i;
            if (sha1_32(bytes) == -499359092) {
                break;
            }
        }
        for (int i = -128; i < -111; ++i) {
            bytes[969] = (byte) i;
            if (sha1_32(bytes) == 716739883) {
                break;
            }
        }
        for (int i = 34; i < 48; ++i) {
            bytes[970] = (byte) i;
            if (sha1_32(bytes) == -403602475) {
                break;
            }
        }
        for (int i = 60; i < 75; ++i) {
            bytes[971] = (byte) i;
            if (sha1_32(bytes) == -1348708505) {
                break;
            }
        }
        for (int i = -74; i < -61; ++i) {
            bytes[972] = (byte) i;
            if (sha1_32(bytes) == 1544353394) {
                break;
            }
        }
        for (int i = -59; i < -50; ++i) {
            bytes[973] = (byte) i;
            if (sha1_32(bytes) == 523365168) {
                break;
            }
        }
        // 3 candidates, 30 to 32, for position 974.
        for (int i = 30; i < 33; ++i) {
            bytes[974] = (byte) i;
            if (sha1_32(bytes) == 1741089904) {
                break;
            }
        }
        for (int i = 76; i < 84; ++i) {
            bytes[975] = (byte) i;
            if (sha1_32(bytes) == 686349608) {
                break;
            }
        }
        for (int i = -20; i < -1; ++i) {
            bytes[976] = (byte) i;
            if (sha1_32(bytes) == 1461363904) {
                break;
            }
        }
        for (int i = -85; i < -61; ++i) {
            bytes[977] = (byte) i;
            if (sha1_32(bytes) == -113548726) {
                break;
            }
        }
        for (int i = -69; i < -57; ++i) {
            bytes[978] = (byte) i;
            if (sha1_32(bytes) == 1068393983) {
                break;
            }
        }
        for (int i = 84; i < 98; ++i) {
            bytes[979] = (byte) i;
            if (sha1_32(bytes) == 263941505) {
                break;
            }
        }
        for (int i = 84; i < 102; ++i) {
            bytes[980] = (byte) i;
            if (sha1_32(bytes) == -1921850595) {
                break;
            }
        }
        for (int i = 28; i < 53; ++i) {
            bytes[981] = (byte) i;
            if (sha1_32(bytes) == -1591833282) {
                break;
            }
        }
        for (int i = -96; i < -76; ++i) {
            bytes[982] = (byte) i;
            if (sha1_32(bytes) == -1336471107) {
                break;
            }
        }
        for (int i = 77; i < 98; ++i) {
            bytes[983] = (byte) i;
            if (sha1_32(bytes) == 343124373) {
                break;
            }
        }
        for (int i = 99; i < 118; ++i) {
            bytes[984] = (byte) i;
            if (sha1_32(bytes) == 1667594601) {
                break;
            }
        }
        for (int i = 72; i < 85; ++i) {
            bytes[985] = (byte) i;
            if (sha1_32(bytes) == 320243446) {
                break;
            }
        }
        for (int i = -40; i < -16; ++i) {
            bytes[986] = (byte) i;
            if (sha1_32(bytes) == 1197541778) {
                break;
            }
        }
        for (int i = -45; i < -36; ++i) {
            bytes[987] = (byte) i;
            if (sha1_32(bytes) == -767896448) {
                break;
            }
        }
        for (int i = -10; i < 17; ++i) {
            bytes[988] = (byte) i;
            if (sha1_32(bytes) == -1009362527) {
                break;
            }
        }
        for (int i = -90; i < -83; ++i) {
            bytes[989] = (byte) i;
            if (sha1_32(bytes) == -1345165582) {
                break;
            }
        }
        for (int i = 22; i < 37; ++i) {
            bytes[990] = (byte) i;
            if (sha1_32(bytes) == -1296982763) {
                break;
            }
        }
        for (int i = 68; i < 90; ++i) {
            bytes[991] = (byte) i;
            if (sha1_32(bytes) == 1143413564) {
                break;
            }
        }
        for (int i = 65; i < 83; ++i) {
            bytes[992] = (byte) i;
            if (sha1_32(bytes) == 1539122766) {
                break;
            }
        }
        for (int i = -73; i < -62; ++i) {
            bytes[993] = (byte) i;
            if (sha1_32(bytes) == 1120689540) {
                break;
            }
        }
        // Position 994 tries -8, -7 and -6. 0 lies outside this range.
        for (int i = -8; i < -5; ++i) {
            bytes[994] = (byte) i;
            if (sha1_32(bytes) == 1654770360) {
                break;
            }
        }
        for (int i = -42; i < -19; ++i) {
            bytes[995] = (byte) i;
            if (sha1_32(bytes) == 156985601) {
                break;
            }
        }
        for (int i = -92; i < -78; ++i) {
            bytes[996] = (byte) i;
            if (sha1_32(bytes) == 316641911) {
                break;
            }
        }
        for (int i = 27; i < 46; ++i) {
            bytes[997] = (byte) i;
            if (sha1_32(bytes) == 826659689) {
                break;
            }
        }
        for (int i = 87; i < 102; ++i) {
            bytes[998] = (byte) i;
            if (sha1_32(bytes) == -1579756753) {
                break;
            }
        }
        for (int i = -110; i < -96; ++i) {
            bytes[999] = (byte) i;
            if (sha1_32(bytes) == -961275457) {
                break;
            }
        }
        for (int i = 9; i < 32; ++i) {
            bytes[1000] = (byte) i;
            if (sha1_32(bytes) == 352870338) {
                break;
            }
        }
        for (int i = 22; i < 41; ++i) {
            bytes[1001] = (byte) i;
            if (sha1_32(bytes) == 1916926972) {
                break;
            }
        }
        for (int i = -23; i < -13; ++i) {
            bytes[1002] = (byte) i;
            if (sha1_32(bytes) == -443892993) {
                break;
            }
        }
        for (int i = -107; i < -93; ++i) {
            bytes[1003] = (byte) i;
            if (sha1_32(bytes) == 816720861) {
                break;
            }
        }
        for (int i = -116; i < -97; ++i) {
            bytes[1004] = (byte) i;
            if (sha1_32(bytes) == -1635499050) {
                break;
            }
        }
        for (int i = -31; i < -12; ++i) {
            bytes[1005] = (byte) i;
            if (sha1_32(bytes) == 1412264495) {
                break;
            }
        }
        for (int i = -70; i < -52; ++i) {
            bytes[1006] = (byte) i;
            if (sha1_32(bytes) == 1034282944) {
                break;
            }
        }
        for (int i = -78; i < -54; ++i) {
            bytes[1007] = (byte) i;
            if (sha1_32(bytes) == 520933238) {
                break;
            }
        }
        for (int i = -25; i < -3; ++i) {
            bytes[1008] = (byte) i;
            if (sha1_32(bytes) == -1370232634) {
                break;
            }
        }
        // 5 candidates, -43 to -39, position 1009. Fewer than 260 positions remain after this one,
        // and each of them is still zero.
        for (int i = -43; i < -38; ++i) {
            bytes[1009] = (byte) i;
            if (sha1_32(bytes) == 1636441788) {
                break;
            }
        }
        for (int i = 69; i < 77; ++i) {
            bytes[1010] = (byte) i;
            if (sha1_32(bytes) == -870323676) {
                break;
            }
        }
        for (int i = -47; i < -35; ++i) {
            bytes[1011] = (byte) i;
            if (sha1_32(bytes) == 855313006) {
                break;
            }
        }
        for (int i = 104; i < 117; ++i) {
            bytes[1012] = (byte) i;
            if (sha1_32(bytes) == -1974547531) {
                break;
            }
        }
        for (int i = -32; i < -21; ++i) {
            bytes[1013] = (byte) i;
            if (sha1_32(bytes) == 1401550120) {
                break;
            }
        }
        for (int i = -95; i < -73; ++i) {
            bytes[1014] = (byte) i;
            if (sha1_32(bytes) == 334659663) {
                break;
            }
        }
        for (int i = -70; i < -56; ++i) {
            bytes[1015] = (byte) i;
            if (sha1_32(bytes) == -473263590) {
                break;
            }
        }
        for (int i = -85; i < -62; ++i) {
            bytes[1016] = (byte) i;
            if (sha1_32(bytes) == 432311263) {
                break;
            }
        }
        for (int i = -11; i < 5; ++i) {
            bytes[1017] = (byte) i;
            if (sha1_32(bytes) == 1568038098) {
                break;
            }
        }
        // Position 1018, 29 candidates from -112 to -84. This is one of the costliest searches
        // near the end, at up to 29 digests.
        for (int i = -112; i < -83; ++i) {
            bytes[1018] = (byte) i;
            if (sha1_32(bytes) == 312307926) {
                break;
            }
        }
        for (int i = -14; i < 1; ++i) {
            bytes[1019] = (byte) i;
            if (sha1_32(bytes) == 2045289830) {
                break;
            }
        }
        for (int i = -82; i < -68; ++i) {
            bytes[1020] = (byte) i;
            if (sha1_32(bytes) == 590771076) {
                break;
            }
        }
        for (int i = -128; i < -118; ++i) {
            bytes[1021] = (byte) i;
            if (sha1_32(bytes) == 104989940) {
                break;
            }
        }
        for (int i = -15; i < -1; ++i) {
            bytes[1022] = (byte) i;
            if (sha1_32(bytes) == 1581738309) {
                break;
            }
        }
        for (int i = -49; i < -23; ++i) {
            bytes[1023] = (byte) i;
            if (sha1_32(bytes) == 2025692460) {
                break;
            }
        }
        for (int i = 96; i < 114; ++i) {
            bytes[1024] = (byte) i;
            if (sha1_32(bytes) == 2024264683) {
                break;
            }
        }
        for (int i = -122; i < -113; ++i) {
            bytes[1025] = (byte) i;
            if (sha1_32(bytes) == 906231467) {
                break;
            }
        }
        for (int i = 50; i < 64; ++i) {
            bytes[1026] = (byte) i;
            if (sha1_32(bytes) == 866522577) {
                break;
            }
        }
        for (int i = 109; i < 128; ++i) {
            bytes[1027] = (byte) i;
            if (sha1_32(bytes) == 1081613869) {
                break;
            }
        }
        // 4 candidates, 99 to 102, for position 1028.
        for (int i = 99; i < 103; ++i) {
            bytes[1028] = (byte) i;
            if (sha1_32(bytes) == -1166048100) {
                break;
            }
        }
        for (int i = 59; i < 79; ++i) {
            bytes[1029] = (byte) i;
            if (sha1_32(bytes) == 111991448) {
                break;
            }
        }
        for (int i = 83; i < 89; ++i) {
            bytes[1030] = (byte) i;
            if (sha1_32(bytes) == 1238460058) {
                break;
            }
        }
        for (int i = -101; i < -94; ++i) {
            bytes[1031] = (byte) i;
            if (sha1_32(bytes) == 556511035) {
                break;
            }
        }
        for (int i = -116; i < -106; ++i) {
            bytes[1032] = (byte) i;
            if (sha1_32(bytes) == -220792328) {
                break;
            }
        }
        for (int i = -79; i < -69; ++i) {
            bytes[1033] = (byte) i;
            if (sha1_32(bytes) == -1907422598) {
                break;
            }
        }
        for (int i = 92; i < 109; ++i) {
            bytes[1034] = (byte) i;
            if (sha1_32(bytes) == 1555301387) {
                break;
            }
        }
        for (int i = -70; i < -53; ++i) {
            bytes[1035] = (byte) i;
            if (sha1_32(bytes) == 61318153) {
                break;
            }
        }
        for (int i = 107; i < 114; ++i) {
            bytes[1036] = (byte) i;
            if (sha1_32(bytes) == 68723185) {
                break;
            }
        }
        for (int i = -118; i < -104; ++i) {
            bytes[1037] = (byte) i;
            if (sha1_32(bytes) == -516464054) {
                break;
            }
        }
        for (int i = -74; i < -48; ++i) {
            bytes[1038] = (byte) i;
            if (sha1_32(bytes) == 1845005249) {
                break;
            }
        }
        for (int i = -81; i < -68; ++i) {
            bytes[1039] = (byte) i;
            if (sha1_32(bytes) == -780411793) {
                break;
            }
        }
        // Position 1040 tries 121 to 126. The bound 127 keeps 127 out of the range, so a failed
        // search leaves 126.
        for (int i = 121; i < 127; ++i) {
            bytes[1040] = (byte) i;
            if (sha1_32(bytes) == 1572421630) {
                break;
            }
        }
        for (int i = -15; i < 1; ++i) {
            bytes[1041] = (byte) i;
            if (sha1_32(bytes) == -1522982810) {
                break;
            }
        }
        for (int i = -41; i < -17; ++i) {
            bytes[1042] = (byte) i;
            if (sha1_32(bytes) == -126779403) {
                break;
            }
        }
        for (int i = -10; i < 14; ++i) {
            bytes[1043] = (byte) i;
            if (sha1_32(bytes) == 314206185) {
                break;
            }
        }
        for (int i = -83; i < -72; ++i) {
            bytes[1044] = (byte) i;
            if (sha1_32(bytes) == -762740) {
                break;
            }
        }
        for (int i = -9; i < 13; ++i) {
            bytes[1045] = (byte) i;
            if (sha1_32(bytes) == -2041456128) {
                break;
            }
        }
        for (int i = 18; i < 28; ++i) {
            bytes[1046] = (byte) i;
            if (sha1_32(bytes) == -935195319) {
                break;
            }
        }
        for (int i = 89; i < 107; ++i) {
            bytes[1047] = (byte) i;
            if (sha1_32(bytes) == -606299305) {
                break;
            }
        }
        // Only 9 is in this range. bytes[1048] ends as 9, and the comparison's result has no
        // effect.
        for (int i = 9; i < 10; ++i) {
            bytes[1048] = (byte) i;
            if (sha1_32(bytes) == 1081576629) {
                break;
            }
        }
        for (int i = 78; i < 88; ++i) {
            bytes[1049] = (byte) i;
            if (sha1_32(bytes) == -1340696910) {
                break;
            }
        }
        for (int i = -92; i < -80; ++i) {
            bytes[1050] = (byte) i;
            if (sha1_32(bytes) == -251201701) {
                break;
            }
        }
        for (int i = 81; i < 105; ++i) {
            bytes[1051] = (byte) i;
            if (sha1_32(bytes) == 390711450) {
                break;
            }
        }
        for (int i = 42; i < 63; ++i) {
            bytes[1052] = (byte) i;
            if (sha1_32(bytes) == -269619803) {
                break;
            }
        }
        for (int i = -35; i < -13; ++i) {
            bytes[1053] = (byte) i;
            if (sha1_32(bytes) == 1885118111) {
                break;
            }
        }
        for (int i = -47; i < -26; ++i) {
            bytes[1054] = (byte) i;
            if (sha1_32(bytes) == -1516810540) {
                break;
            }
        }
        for (int i = 69; i < 95; ++i) {
            bytes[1055] = (byte) i;
            if (sha1_32(bytes) == 1830352408) {
                break;
            }
        }
        for (int i = -71; i < -60; ++i) {
            bytes[1056] = (byte) i;
            if (sha1_32(bytes) == 1923997864) {
                break;
            }
        }
        for (int i = -64; i < -42; ++i) {
            bytes[1057] = (byte) i;
            if (sha1_32(bytes) == -226651714) {
                break;
            }
        }
        for (int i = -84; i < -72; ++i) {
            bytes[1058] = (byte) i;
            if (sha1_32(bytes) == 212370127) {
                break;
            }
        }
        for (int i = -7; i < 7; ++i) {
            bytes[1059] = (byte) i;
            if (sha1_32(bytes) == -760759751) {
                break;
            }
        }
        // 4 candidates, 92 to 95, position 1060.
        for (int i = 92; i < 96; ++i) {
            bytes[1060] = (byte) i;
            if (sha1_32(bytes) == -1650530157) {
                break;
            }
        }
        for (int i = -101; i < -92; ++i) {
            bytes[1061] = (byte) i;
            if (sha1_32(bytes) == 1618416115) {
                break;
            }
        }
        for (int i = -116; i < -102; ++i) {
            bytes[1062] = (byte) i;
            if (sha1_32(bytes) == 1820078004) {
                break;
            }
        }
        for (int i = -104; i < -81; ++i) {
            bytes[1063] = (byte) i;
            if (sha1_32(bytes) == -1398753424) {
                break;
            }
        }
        for (int i = -93; i < -75; ++i) {
            bytes[1064] = (byte) i;
            if (sha1_32(bytes) == 944582194) {
                break;
            }
        }
        for (int i = -22; i < -6; ++i) {
            bytes[1065] = (byte) i;
            if (sha1_32(bytes) == -2015954904) {
                break;
            }
        }
        for (int i = -97; i < -85; ++i) {
            bytes[1066] = (byte) i;
            if (sha1_32(bytes) == -1752586427) {
                break;
            }
        }
        for (int i = 78; i < 93; ++i) {
            bytes[1067] = (byte) i;
            if (sha1_32(bytes) == 408396574) {
                break;
            }
        }
        for (int i = 65; i < 75; ++i) {
            bytes[1068] = (byte) i;
            if (sha1_32(bytes) == 618585650) {
                break;
            }
        }
        for (int i = -27; i < -19; ++i) {
            bytes[1069] = (byte) i;
            if (sha1_32(bytes) == 2078617233) {
                break;
            }
        }
        for (int i = 86; i < 96; ++i) {
            bytes[1070] = (byte) i;
            if (sha1_32(bytes) == -16983739) {
                break;
            }
        }
        for (int i = -27; i < -16; ++i) {
            bytes[1071] = (byte) i;
            if (sha1_32(bytes) == 1818918685) {
                break;
            }
        }
        for (int i = -13; i < 13; ++i) {
            bytes[1072] = (byte) i;
            if (sha1_32(bytes) == -229678047) {
                break;
            }
        }
        for (int i = 64; i < 78; ++i) {
            bytes[1073] = (byte) i;
            if (sha1_32(bytes) == -458652910) {
                break;
            }
        }
        for (int i = 66; i < 85; ++i) {
            bytes[1074] = (byte) i;
            if (sha1_32(bytes) == 39929489) {
                break;
            }
        }
        for (int i = 40; i < 56; ++i) {
            bytes[1075] = (byte) i;
            if (sha1_32(bytes) == -1564681447) {
                break;
            }
        }
        for (int i = -55; i < -45; ++i) {
            bytes[1076] = (byte) i;
            if (sha1_32(bytes) == -1137777210) {
                break;
            }
        }
        for (int i = -100; i < -86; ++i) {
            bytes[1077] = (byte) i;
            if (sha1_32(bytes) == 1352482715) {
                break;
            }
        }
        for (int i = -128; i < -115; ++i) {
            bytes[1078] = (byte) i;
            if (sha1_32(bytes) == -298740298) {
                break;
            }
        }
        for (int i = 58; i < 78; ++i) {
            bytes[1079] = (byte) i;
            if (sha1_32(bytes) == -1255425785) {
                break;
            }
        }
        for (int i = 80; i < 101; ++i) {
            bytes[1080] = (byte) i;
            if (sha1_32(bytes) == 1068762074) {
                break;
            }
        }
        for (int i = -45; i < -21; ++i) {
            bytes[1081] = (byte) i;
            if (sha1_32(bytes) == -1683570054) {
                break;
            }
        }
        for (int i = -107; i < -92; ++i) {
            bytes[1082] = (byte) i;
            if (sha1_32(bytes) == 138974909) {
                break;
            }
        }
        for (int i = -8; i < 5; ++i) {
            bytes[1083] = (byte) i;
            if (sha1_32(bytes) == -1968872671) {
                break;
            }
        }
        for (int i = -52; i < -35; ++i) {
            bytes[1084] = (byte) i;
            if (sha1_32(bytes) == 582532320) {
                break;
            }
        }
        for (int i = -98; i < -87; ++i) {
            bytes[1085] = (byte) i;
            if (sha1_32(bytes) == 147531249) {
                break;
            }
        }
        for (int i = 99; i < 119; ++i) {
            bytes[1086] = (byte) i;
            if (sha1_32(bytes) == 1232933129) {
                break;
            }
        }
        // Position 1087, 4 candidates from 13 to 16.
        for (int i = 13; i < 17; ++i) {
            bytes[1087] = (byte) i;
            if (sha1_32(bytes) == 1418576457) {
                break;
            }
        }
        for (int i = -88; i < -74; ++i) {
            bytes[1088] = (byte) i;
            if (sha1_32(bytes) == 1066326854) {
                break;
            }
        }
        for (int i = -60; i < -49; ++i) {
            bytes[1089] = (byte) i;
            if (sha1_32(bytes) == -1272667573) {
                break;
            }
        }
        for (int i = -43; i < -33; ++i) {
            bytes[1090] = (byte) i;
            if (sha1_32(bytes) == 822166380) {
                break;
            }
        }
        for (int i = 80; i < 104; ++i) {
            bytes[1091] = (byte) i;
            if (sha1_32(bytes) == 1742791275) {
                break;
            }
        }
        // 5 candidates, 10 to 14, for position 1092.
        for (int i = 10; i < 15; ++i) {
            bytes[1092] = (byte) i;
            if (sha1_32(bytes) == -846385191) {
                break;
            }
        }
        for (int i = -66; i < -39; ++i) {
            bytes[1093] = (byte) i;
            if (sha1_32(bytes) == 134933641) {
                break;
            }
        }
        for (int i = -18; i < 9; ++i) {
            bytes[1094] = (byte) i;
            if (sha1_32(bytes) == 1738866389) {
                break;
            }
        }
        for (int i = -33; i < -6; ++i) {
            bytes[1095] = (byte) i;
            if (sha1_32(bytes) == -14442186) {
                break;
            }
        }
        for (int i = -31; i < -21; ++i) {
            bytes[1096] = (byte) i;
            if (sha1_32(bytes) == -832540912) {
                break;
            }
        }
        for (int i = 58; i < 74; ++i) {
            bytes[1097] = (byte) i;
            if (sha1_32(bytes) == 333477033) {
                break;
            }
        }
        for (int i = -93; i < -64; ++i) {
            bytes[1098] = (byte) i;
            if (sha1_32(bytes) == 1676069362) {
                break;
            }
        }
        for (int i = 35; i < 42; ++i) {
            bytes[1099] = (byte) i;
            if (sha1_32(bytes) == 1034377581) {
                break;
            }
        }
        for (int i = 102; i < 123; ++i) {
            bytes[1100] = (byte) i;
            if (sha1_32(bytes) == 1594284948) {
                break;
            }
        }
        for (int i = -80; i < -71; ++i) {
            bytes[1101] = (byte) i;
            if (sha1_32(bytes) == -1291682589) {
                break;
            }
        }
        for (int i = 31; i < 47; ++i) {
            bytes[1102] = (byte) i;
            if (sha1_32(bytes) == 791899518) {
                break;
            }
        }
        for (int i = -44; i < -23; ++i) {
            bytes[1103] = (byte) i;
            if (sha1_32(bytes) == -642377673) {
                break;
            }
        }
        for (int i = 56; i < 81; ++i) {
            bytes[1104] = (byte) i;
            if (sha1_32(bytes) == 2074682001) {
                break;
            }
        }
        for (int i = -67; i < -49; ++i) {
            bytes[1105] = (byte) i;
            if (sha1_32(bytes) == 2141368271) {
                break;
            }
        }
        for (int i = 95; i < 106; ++i) {
            bytes[1106] = (byte) i;
            if (sha1_32(bytes) == -311993737) {
                break;
            }
        }
        for (int i = 108; i < 128; ++i) {
            bytes[1107] = (byte) i;
            if (sha1_32(bytes) == -64532129) {
                break;
            }
        }
        for (int i = -21; i < 1; ++i) {
            bytes[1108] = (byte) i;
            if (sha1_32(bytes) == -655535084) {
                break;
            }
        }
        for (int i = 28; i < 48; ++i) {
            bytes[1109] = (byte) i;
            if (sha1_32(bytes) == 1407517736) {
                break;
            }
        }
        for (int i = -61; i < -43; ++i) {
            bytes[1110] = (byte) i;
            if (sha1_32(bytes) == 1545434813) {
                break;
            }
        }
        for (int i = 37; i < 51; ++i) {
            bytes[1111] = (byte) i;
            if (sha1_32(bytes) == -90682249) {
                break;
            }
        }
        for (int i = -98; i < -75; ++i) {
            bytes[1112] = (byte) i;
            if (sha1_32(bytes) == 719926052) {
                break;
            }
        }
        for (int i = 88; i < 111; ++i) {
            bytes[1113] = (byte) i;
            if (sha1_32(bytes) == -190505882) {
                break;
            }
        }
        for (int i = 37; i < 48; ++i) {
            bytes[1114] = (byte) i;
            if (sha1_32(bytes) == 1447012155) {
                break;
            }
        }
        for (int i = 45; i < 72; ++i) {
            bytes[1115] = (byte) i;
            if (sha1_32(bytes) == -1364441070) {
                break;
            }
        }
        for (int i = -116; i < -100; ++i) {
            bytes[1116] = (byte) i;
            if (sha1_32(bytes) == 1354905621) {
                break;
            }
        }
        for (int i = -47; i < -37; ++i) {
            bytes[1117] = (byte) i;
            if (sha1_32(bytes) == -1947591051) {
                break;
            }
        }
        for (int i = -45; i < -40; ++i) {
            bytes[1118] = (byte) i;
            if (sha1_32(bytes) == -2070404777) {
                break;
            }
        }
        for (int i = 74; i < 87; ++i) {
            bytes[1119] = (byte) i;
            if (sha1_32(bytes) == -174987394) {
                break;
            }
        }
        // Position 1120, 4 candidates from 50 to 53.
        for (int i = 50; i < 54; ++i) {
            bytes[1120] = (byte) i;
            if (sha1_32(bytes) == 2065989783) {
                break;
            }
        }
        for (int i = 14; i < 29; ++i) {
            bytes[1121] = (byte) i;
            if (sha1_32(bytes) == 1389154791) {
                break;
            }
        }
        for (int i = 38; i < 45; ++i) {
            bytes[1122] = (byte) i;
            if (sha1_32(bytes) == -765789329) {
                break;
            }
        }
        for (int i = 2; i < 21; ++i) {
            bytes[1123] = (byte) i;
            if (sha1_32(bytes) == -1139304257) {
                break;
            }
        }
        for (int i = 23; i < 52; ++i) {
            bytes[1124] = (byte) i;
            if (sha1_32(bytes) == -885361430) {
                break;
            }
        }
        for (int i = 35; i < 42; ++i) {
            bytes[1125] = (byte) i;
            if (sha1_32(bytes) == -1973773675) {
                break;
            }
        }
        for (int i = 6; i < 25; ++i) {
            bytes[1126] = (byte) i;
            if (sha1_32(bytes) == 626784314) {
                break;
            }
        }
        for (int i = 72; i < 84; ++i) {
            bytes[1127] = (byte) i;
            if (sha1_32(bytes) == -73799306) {
                break;
            }
        }
        for (int i = -86; i < -77; ++i) {
            bytes[1128] = (byte) i;
            if (sha1_32(bytes) == 2007488657) {
                break;
            }
        }
        for (int i = 2; i < 20; ++i) {
            bytes[1129] = (byte) i;
            if (sha1_32(bytes) == -1008601569) {
                break;
            }
        }
        for (int i = 73; i < 92; ++i) {
            bytes[1130] = (byte) i;
            if (sha1_32(bytes) == -386083888) {
                break;
            }
        }
        // 4 candidates, -60 to -57, position 1131.
        for (int i = -60; i < -56; ++i) {
            bytes[1131] = (byte) i;
            if (sha1_32(bytes) == -1746112858) {
                break;
            }
        }
        for (int i = -78; i < -62; ++i) {
            bytes[1132] = (byte) i;
            if (sha1_32(bytes) == 296942974) {
                break;
            }
        }
        for (int i = -25; i < -12; ++i) {
            bytes[1133] = (byte) i;
            if (sha1_32(bytes) == -496166363) {
                break;
            }
        }
        for (int i = 103; i < 114; ++i) {
            bytes[1134] = (byte) i;
            if (sha1_32(bytes) == 2036780327) {
                break;
            }
        }
        for (int i = 77; i < 88; ++i) {
            bytes[1135] = (byte) i;
            if (sha1_32(bytes) == -204686234) {
                break;
            }
        }
        for (int i = 108; i < 117; ++i) {
            bytes[1136] = (byte) i;
            if (sha1_32(bytes) == -1994948517) {
                break;
            }
        }
        for (int i = -40; i < -24; ++i) {
            bytes[1137] = (byte) i;
            if (sha1_32(bytes) == -990273527) {
                break;
            }
        }
        for (int i = 82; i < 88; ++i) {
            bytes[1138] = (byte) i;
            if (sha1_32(bytes) == 592696959) {
                break;
            }
        }
        for (int i = 7; i < 30; ++i) {
            bytes[1139] = (byte) i;
            if (sha1_32(bytes) == 1707881749) {
                break;
            }
        }
        for (int i = -128; i < -115; ++i) {
            bytes[1140] = (byte) i;
            if (sha1_32(bytes) == 1224260829) {
                break;
            }
        }
        for (int i = -87; i < -61; ++i) {
            bytes[1141] = (byte) i;
            if (sha1_32(bytes) == 712897281) {
                break;
            }
        }
        for (int i = 91; i < 107; ++i) {
            bytes[1142] = (byte) i;
            if (sha1_32(bytes) == 705351327) {
                break;
            }
        }
        for (int i = -62; i < -47; ++i) {
            bytes[1143] = (byte) i;
            if (sha1_32(bytes) == 1258018550) {
                break;
            }
        }
        for (int i = -107; i < -90; ++i) {
            bytes[1144] = (byte) i;
            if (sha1_32(bytes) == 931486616) {
                break;
            }
        }
        // Position 1145 tries 19, 20 and 21.
        for (int i = 19; i < 22; ++i) {
            bytes[1145] = (byte) i;
            if (sha1_32(bytes) == -1053093162) {
                break;
            }
        }
        for (int i = -14; i < -5; ++i) {
            bytes[1146] = (byte) i;
            if (sha1_32(bytes) == 806786402) {
                break;
            }
        }
        for (int i = 40; i < 50; ++i) {
            bytes[1147] = (byte) i;
            if (sha1_32(bytes) == -1052118265) {
                break;
            }
        }
        for (int i = 47; i < 73; ++i) {
            bytes[1148] = (byte) i;
            if (sha1_32(bytes) == -138444190) {
                break;
            }
        }
        for (int i = 94; i < 107; ++i) {
            bytes[1149] = (byte) i;
            if (sha1_32(bytes) == 1487641687) {
                break;
            }
        }
        for (int i = 109; i < 121; ++i) {
            bytes[1150] = (byte) i;
            if (sha1_32(bytes) == -1627656740) {
                break;
            }
        }
        for (int i = -50; i < -40; ++i) {
            bytes[1151] = (byte) i;
            if (sha1_32(bytes) == 1240667956) {
                break;
            }
        }
        for (int i = -82; i < -76; ++i) {
            bytes[1152] = (byte) i;
            if (sha1_32(bytes) == -27996140) {
                break;
            }
        }
        for (int i = -91; i < -69; ++i) {
            bytes[1153] = (byte) i;
            if (sha1_32(bytes) == 837088714) {
                break;
            }
        }
        for (int i = -118; i < -93; ++i) {
            bytes[1154] = (byte) i;
            if (sha1_32(bytes) == 1590385939) {
                break;
            }
        }
        for (int i = -87; i < -80; ++i) {
            bytes[1155] = (byte) i;
            if (sha1_32(bytes) == -369725014) {
                break;
            }
        }
        for (int i = -42; i < -28; ++i) {
            bytes[1156] = (byte) i;
            if (sha1_32(bytes) == -788240667) {
                break;
            }
        }
        for (int i = 57; i < 81; ++i) {
            bytes[1157] = (byte) i;
            if (sha1_32(bytes) == 74587198) {
                break;
            }
        }
        for (int i = 92; i < 105; ++i) {
            bytes[1158] = (byte) i;
            if (sha1_32(bytes) == -182755919) {
                break;
            }
        }
        for (int i = 17; i < 37; ++i) {
            bytes[1159] = (byte) i;
            if (sha1_32(bytes) == -1358801621) {
                break;
            }
        }
        for (int i = 34; i < 52; ++i) {
            bytes[1160] = (byte) i;
            if (sha1_32(bytes) == 1731800794) {
                break;
            }
        }
        for (int i = 9; i < 37; ++i) {
            bytes[1161] = (byte) i;
            if (sha1_32(bytes) == 1340235288) {
                break;
            }
        }
        for (int i = 39; i < 55; ++i) {
            bytes[1162] = (byte) i;
            if (sha1_32(bytes) == -1707814585) {
                break;
            }
        }
        // 5 candidates, -80 to -76, for position 1163. About a hundred positions remain, and they
        // are still zero when this target is checked.
        for (int i = -80; i < -75; ++i) {
            bytes[1163] = (byte) i;
            if (sha1_32(bytes) == -1965352486) {
                break;
            }
        }
        for (int i = -82; i < -74; ++i) {
            bytes[1164] = (byte) i;
            if (sha1_32(bytes) == -900042035) {
                break;
            }
        }
        for (int i = 103; i < 121; ++i) {
            bytes[1165] = (byte) i;
            if (sha1_32(bytes) == 1741800589) {
                break;
            }
        }
        for (int i = 24; i < 48; ++i) {
            bytes[1166] = (byte) i;
            if (sha1_32(bytes) == 1579626017) {
                break;
            }
        }
        for (int i = 19; i < 33; ++i) {
            bytes[1167] = (byte) i;
            if (sha1_32(bytes) == 1103808015) {
                break;
            }
        }
        for (int i = 33; i < 39; ++i) {
            bytes[1168] = (byte) i;
            if (sha1_32(bytes) == -141444412) {
                break;
            }
        }
        for (int i = 12; i < 38; ++i) {
            bytes[1169] = (byte) i;
            if (sha1_32(bytes) == 449049744) {
                break;
            }
        }
        for (int i = -5; i < 4; ++i) {
            bytes[1170] = (byte) i;
            if (sha1_32(bytes) == 1482296987) {
                break;
            }
        }
        for (int i = 47; i < 71; ++i) {
            bytes[1171] = (byte) i;
            if (sha1_32(bytes) == 1251442607) {
                break;
            }
        }
        for (int i = 33; i < 39; ++i) {
            bytes[1172] = (byte) i;
            if (sha1_32(bytes) == -681431661) {
                break;
            }
        }
        for (int i = 78; i < 94; ++i) {
            bytes[1173] = (byte) i;
            if (sha1_32(bytes) == 74949695) {
                break;
            }
        }
        for (int i = 91; i < 97; ++i) {
            bytes[1174] = (byte) i;
            if (sha1_32(bytes) == 1973203304) {
                break;
            }
        }
        for (int i = 50; i < 57; ++i) {
            bytes[1175] = (byte) i;
            if (sha1_32(bytes) == 730585139) {
                break;
            }
        }
        for (int i = 44; i < 51; ++i) {
            bytes[1176] = (byte) i;
            if (sha1_32(bytes) == 203995929) {
                break;
            }
        }
        for (int i = -116; i < -88; ++i) {
            bytes[1177] = (byte) i;
            if (sha1_32(bytes) == -864492816) {
                break;
            }
        }
        for (int i = -70; i < -54; ++i) {
            bytes[1178] = (byte) i;
            if (sha1_32(bytes) == 1799821653) {
                break;
            }
        }
        for (int i = 82; i < 102; ++i) {
            bytes[1179] = (byte) i;
            if (sha1_32(bytes) == 1150913100) {
                break;
            }
        }
        // Position 1180 tries 88, 89 and 90.
        for (int i = 88; i < 91; ++i) {
            bytes[1180] = (byte) i;
            if (sha1_32(bytes) == -1891467606) {
                break;
            }
        }
        for (int i = -57; i < -44; ++i) {
            bytes[1181] = (byte) i;
            if (sha1_32(bytes) == 776644965) {
                break;
            }
        }
        for (int i = 102; i < 120; ++i) {
            bytes[1182] = (byte) i;
            if (sha1_32(bytes) == -1580002982) {
                break;
            }
        }
        for (int i = -128; i < -110; ++i) {
            bytes[1183] = (byte) i;
            if (sha1_32(bytes) == -406363588) {
                break;
            }
        }
        for (int i = -9; i < 10; ++i) {
            bytes[1184] = (byte) i;
            if (sha1_32(bytes) == -1040962744) {
                break;
            }
        }
        for (int i = -8; i < 16; ++i) {
            bytes[1185] = (byte) i;
            if (sha1_32(bytes) == -827040918) {
                break;
            }
        }
        // 3 candidates, -75 to -73, position 1186.
        for (int i = -75; i < -72; ++i) {
            bytes[1186] = (byte) i;
            if (sha1_32(bytes) == 1641398731) {
                break;
            }
        }
        for (int i = 74; i < 89; ++i) {
            bytes[1187] = (byte) i;
            if (sha1_32(bytes) == -1010851283) {
                break;
            }
        }
        for (int i = -128; i < -109; ++i) {
            bytes[1188] = (byte) i;
            if (sha1_32(bytes) == 329149274) {
                break;
            }
        }
        for (int i = 8; i < 20; ++i) {
            bytes[1189] = (byte) i;
            if (sha1_32(bytes) == -1328358915) {
                break;
            }
        }
        for (int i = -69; i < -45; ++i) {
            bytes[1190] = (byte) i;
            if (sha1_32(bytes) == 172056270) {
                break;
            }
        }
        for (int i = -33; i < -18; ++i) {
            bytes[1191] = (byte) i;
            if (sha1_32(bytes) == 1886588542) {
                break;
            }
        }
        for (int i = -47; i < -27; ++i) {
            bytes[1192] = (byte) i;
            if (sha1_32(bytes) == -166498725) {
                break;
            }
        }
        for (int i = -128; i < -122; ++i) {
            bytes[1193] = (byte) i;
            if (sha1_32(bytes) == 253354754) {
                break;
            }
        }
        for (int i = 78; i < 91; ++i) {
            bytes[1194] = (byte) i;
            if (sha1_32(bytes) == -1648314303) {
                break;
            }
        }
        // Position 1195 tries -43, -42 and -41.
        for (int i = -43; i < -40; ++i) {
            bytes[1195] = (byte) i;
            if (sha1_32(bytes) == -1052577318) {
                break;
            }
        }
        for (int i = -94; i < -64; ++i) {
            bytes[1196] = (byte) i;
            if (sha1_32(bytes) == 364479746) {
                break;
            }
        }
        for (int i = -111; i < -89; ++i) {
            bytes[1197] = (byte) i;
            if (sha1_32(bytes) == -1390524233) {
                break;
            }
        }
        for (int i = 89; i < 111; ++i) {
            bytes[1198] = (byte) i;
            if (sha1_32(bytes) == -540316045) {
                break;
            }
        }
        for (int i = 3; i < 22; ++i) {
            bytes[1199] = (byte) i;
            if (sha1_32(bytes) == 73342999) {
                break;
            }
        }
        for (int i = -52; i < -28; ++i) {
            bytes[1200] = (byte) i;
            if (sha1_32(bytes) == -558167188) {
                break;
            }
        }
        for (int i = 105; i < 126; ++i) {
            bytes[1201] = (byte) i;
            if (sha1_32(bytes) == 1760507679) {
                break;
            }
        }
        for (int i = -101; i < -86; ++i) {
            bytes[1202] = (byte) i;
            if (sha1_32(bytes) == -2116831053) {
                break;
            }
        }
        for (int i = 2; i < 26; ++i) {
            bytes[1203] = (byte) i;
            if (sha1_32(bytes) == 206482218) {
                break;
            }
        }
        for (int i = -119; i < -105; ++i) {
            bytes[1204] = (byte) i;
            if (sha1_32(bytes) == -50878501) {
                break;
            }
        }
        for (int i = 81; i < 87; ++i) {
            bytes[1205] = (byte) i;
            if (sha1_32(bytes) == -472790913) {
                break;
            }
        }
        for (int i = -122; i < -106; ++i) {
            bytes[1206] = (byte) i;
            if (sha1_32(bytes) == -2115794859) {
                break;
            }
        }
        for (int i = -104; i < -82; ++i) {
            bytes[1207] = (byte) i;
            if (sha1_32(bytes) == 914457707) {
                break;
            }
        }
        for (int i = 85; i < 94; ++i) {
            bytes[1208] = (byte) i;
            if (sha1_32(bytes) == 733082377) {
                break;
            }
        }
        for (int i = 100; i < 115; ++i) {
            bytes[1209] = (byte) i;
            if (sha1_32(bytes) == -713714821) {
                break;
            }
        }
        for (int i = 67; i < 92; ++i) {
            bytes[1210] = (byte) i;
            if (sha1_32(bytes) == 409750608) {
                break;
            }
        }
        for (int i = -121; i < -110; ++i) {
            bytes[1211] = (byte) i;
            if (sha1_32(bytes) == 445055682) {
                break;
            }
        }
        // 3 candidates, 113 to 115, for position 1212.
        for (int i = 113; i < 116; ++i) {
            bytes[1212] = (byte) i;
            if (sha1_32(bytes) == 52798216) {
                break;
            }
        }
        for (int i = 109; i < 128; ++i) {
            bytes[1213] = (byte) i;
            if (sha1_32(bytes) == -118995375) {
                break;
            }
        }
        for (int i = 7; i < 13; ++i) {
            bytes[1214] = (byte) i;
            if (sha1_32(bytes) == 467580400) {
                break;
            }
        }
        for (int i = 9; i < 20; ++i) {
            bytes[1215] = (byte) i;
            if (sha1_32(bytes) == 1567807100) {
                break;
            }
        }
        for (int i = -55; i < -38; ++i) {
            bytes[1216] = (byte) i;
            if (sha1_32(bytes) == -57228767) {
                break;
            }
        }
        // Position 1217, 16 candidates from 0 to 15. The first try repeats the array from the end
        // of the previous search.
        for (int i = 0; i < 16; ++i) {
            bytes[1217] = (byte) i;
            if (sha1_32(bytes) == 273157147) {
                break;
            }
        }
        for (int i = 71; i < 76; ++i) {
            bytes[1218] = (byte) i;
            if (sha1_32(bytes) == -1996312788) {
                break;
            }
        }
        for (int i = 79; i < 93; ++i) {
            bytes[1219] = (byte) i;
            if (sha1_32(bytes) == -715804615) {
                break;
            }
        }
        for (int i = 46; i < 69; ++i) {
            bytes[1220] = (byte) i;
            if (sha1_32(bytes) == -1535939093) {
                break;
            }
        }
        for (int i = -9; i < 13; ++i) {
            bytes[1221] = (byte) i;
            if (sha1_32(bytes) == -2051917206) {
                break;
            }
        }
        for (int i = -19; i < 4; ++i) {
            bytes[1222] = (byte) i;
            if (sha1_32(bytes) == 68209268) {
                break;
            }
        }
        for (int i = -78; i < -69; ++i) {
            bytes[1223] = (byte) i;
            if (sha1_32(bytes) == 706087553) {
                break;
            }
        }
        for (int i = 65; i < 92; ++i) {
            bytes[1224] = (byte) i;
            if (sha1_32(bytes) == 1604520909) {
                break;
            }
        }
        for (int i = 87; i < 108; ++i) {
            bytes[1225] = (byte) i;
            if (sha1_32(bytes) == 1083199472) {
                break;
            }
        }
        for (int i = 56; i < 73; ++i) {
            bytes[1226] = (byte) i;
            if (sha1_32(bytes) == -158985865) {
                break;
            }
        }
        for (int i = 27; i < 41; ++i) {
            bytes[1227] = (byte) i;
            if (sha1_32(bytes) == 2061704608) {
                break;
            }
        }
        // 5 candidates, -67 to -63, position 1228.
        for (int i = -67; i < -62; ++i) {
            bytes[1228] = (byte) i;
            if (sha1_32(bytes) == 841350056) {
                break;
            }
        }
        for (int i = -113; i < -91; ++i) {
            bytes[1229] = (byte) i;
            if (sha1_32(bytes) == -2090812689) {
                break;
            }
        }
        for (int i = 37; i < 52; ++i) {
            bytes[1230] = (byte) i;
            if (sha1_32(bytes) == 52787938) {
                break;
            }
        }
        for (int i = -104; i < -86; ++i) {
            bytes[1231] = (byte) i;
            if (sha1_32(bytes) == -2033021298) {
                break;
            }
        }
        for (int i = 37; i < 57; ++i) {
            bytes[1232] = (byte) i;
            if (sha1_32(bytes) == -459659191) {
                break;
            }
        }
        for (int i = 13; i < 26; ++i) {
            bytes[1233] = (byte) i;
            if (sha1_32(bytes) == -542357983) {
                break;
            }
        }
        for (int i = 113; i < 128; ++i) {
            bytes[1234] = (byte) i;
            if (sha1_32(bytes) == -630953953) {
                break;
            }
        }
        for (int i = 15; i < 44; ++i) {
            bytes[1235] = (byte) i;
            if (sha1_32(bytes) == 546181766) {
                break;
            }
        }
        for (int i = -105; i < -78; ++i) {
            bytes[1236] = (byte) i;
            if (sha1_32(bytes) == -1374836704) {
                break;
            }
        }
        for (int i = -37; i < -21; ++i) {
            bytes[1237] = (byte) i;
            if (sha1_32(bytes) == 793619598) {
                break;
            }
        }
        for (int i = 34; i < 57; ++i) {
            bytes[1238] = (byte) i;
            if (sha1_32(bytes) == -2134044385) {
                break;
            }
        }
        for (int i = 79; i < 101; ++i) {
            bytes[1239] = (byte) i;
            if (sha1_32(bytes) == -485779634) {
                break;
            }
        }
        for (int i = 40; i < 51; ++i) {
            bytes[1240] = (byte) i;
            if (sha1_32(bytes) == -1625989640) {
                break;
            }
        }
        for (int i = 60; i < 73; ++i) {
            bytes[1241] = (byte) i;
            if (sha1_32(bytes) == 1088856770) {
                break;
            }
        }
        for (int i = 25; i < 37; ++i) {
            bytes[1242] = (byte) i;
            if (sha1_32(bytes) == -1697344441) {
                break;
            }
        }
        for (int i = 19; i < 28; ++i) {
            bytes[1243] = (byte) i;
            if (sha1_32(bytes) == -1128530948) {
                break;
            }
        }
        for (int i = 69; i < 95; ++i) {
            bytes[1244] = (byte) i;
            if (sha1_32(bytes) == 1113842886) {
                break;
            }
        }
        for (int i = -81; i < -72; ++i) {
            bytes[1245] = (byte) i;
            if (sha1_32(bytes) == 1836329859) {
                break;
            }
        }
        for (int i = 104; i < 121; ++i) {
            bytes[1246] = (byte) i;
            if (sha1_32(bytes) == 1610140497) {
                break;
            }
        }
        for (int i = 102; i < 126; ++i) {
            bytes[1247] = (byte) i;
            if (sha1_32(bytes) == -1205314712) {
                break;
            }
        }
        // Position 1248, 27 candidates from 2 to 28, one of the wider ranges near the end.
        for (int i = 2; i < 29; ++i) {
            bytes[1248] = (byte) i;
            if (sha1_32(bytes) == -1347297761) {
                break;
            }
        }
        for (int i = 112; i < 128; ++i) {
            bytes[1249] = (byte) i;
            if (sha1_32(bytes) == -1046530511) {
                break;
            }
        }
        for (int i = -105; i < -86; ++i) {
            bytes[1250] = (byte) i;
            if (sha1_32(bytes) == -1700212857) {
                break;
            }
        }
        // 8 candidates, -128 to -121, for position 1251. Eleven zero bytes still follow this
        // position while it is searched.
        for (int i = -128; i < -120; ++i) {
            bytes[1251] = (byte) i;
            if (sha1_32(bytes) == 116481870) {
                break;
            }
        }
        for (int i = -17; i < -11; ++i) {
            bytes[1252] = (byte) i;
            if (sha1_32(bytes) == -1718213609) {
                break;
            }
        }
        for (int i = 89; i < 98; ++i) {
            bytes[1253] = (byte) i;
            if (sha1_32(bytes) == -1948986359) {
                break;
            }
        }
        for (int i = -37; i < -24; ++i) {
            bytes[1254] = (byte) i;
            if (sha1_32(bytes) == -505595129) {
                break;
            }
        }
        for (int i = -43; i < -25; ++i) {
            bytes[1255] = (byte) i;
            if (sha1_32(bytes) == 813677369) {
                break;
            }
        }
        for (int i = 26; i < 36; ++i) {
            bytes[1256] = (byte) i;
            if (sha1_32(bytes) == 386243430) {
                break;
            }
        }
        for (int i = 78; i < 90; ++i) {
            bytes[1257] = (byte) i;
            if (sha1_32(bytes) == 802953919) {
                break;
            }
        }
        for (int i = 100; i < 115; ++i) {
            bytes[1258] = (byte) i;
            if (sha1_32(bytes) == 1246140181) {
                break;
            }
        }
        for (int i = -77; i < -65; ++i) {
            bytes[1259] = (byte) i;
            if (sha1_32(bytes) == -831543805) {
                break;
            }
        }
        for (int i = -46; i < -35; ++i) {
            bytes[1260] = (byte) i;
            if (sha1_32(bytes) == 1340213844) {
                break;
            }
        }
        // Position 1261, 10 candidates from -116 to -107. Only position 1262 is still zero here,
        // and it is part of this target.
        for (int i = -116; i < -106; ++i) {
            bytes[1261] = (byte) i;
            if (sha1_32(bytes) == -537756563) {
                break;
            }
        }
        // The last search, for position 1262, tries -34 to -30, 5 candidates. No zero tail
        // remains, so this digest is taken over the finished array. A failed search would leave
        // -30.
        for (int i = -34; i < -29; ++i) {
            bytes[1262] = (byte) i;
            if (sha1_32(bytes) == -1789574058) {
                break;
            }
        }
        // Returns the array filled in place by the searches above. Each call allocates and
        // rebuilds a new array and repeats every digest, so callers that need it more than once
        // would keep the result themselves.
        return bytes;
    }
}
