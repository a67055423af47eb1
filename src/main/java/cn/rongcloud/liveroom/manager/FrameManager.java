/*
 * Holds fixed layout tables for the built-in mix types, keyed by the int value of each
 * RCLiveMixType: how many seats a type has, where each seat sits, and the canvas size. A static
 * block fills all three maps once, when the class loads. Seat rectangles are fractions of the
 * canvas as (x, y, width, height), so (0, 0, 1, 1) covers the whole canvas. The instance getters
 * give null-type fallbacks, return a clone() of the stored canvas, and return the stored frame
 * array itself.
 */
package cn.rongcloud.liveroom.manager;

import cn.rongcloud.liveroom.api.RCLiveMixType;
import cn.rongcloud.liveroom.api.RCRect;
import cn.rongcloud.liveroom.weight.RCLiveCanvas;

import java.util.HashMap;
import java.util.Map;

/** 内置混流类型的座位数量、座位位置和画布配置。 */
class FrameManager {

    /**
     * Canvas sizes in pixels; sixheight is used only as the height of the one-to-six canvas.
     */
    private static final int width = 720;
    private static final int height = 1280;
    private static final int sixheight = 1260;

    /**
     * Pixel size of the small square seat in one-to-one, and its gap from the canvas's right and
     * bottom edges.
     */
    private static final int size = 216;
    private static final int right = 12;
    private static final int bottom = 180;
    private static final int DEF_COUNT = 2;
    /**
     * Its clone is returned by getCanvasConfig when the type is null.
     */
    private static final RCLiveCanvas DEF_CANVAS = new RCLiveCanvas(width, height);
    /**
     * The three maps share one key set, and for each type the count must equal the length of its
     * frame array (one-to-six 7 counts, 7 rectangles).
     */
    private static final Map<Integer, Integer> seatCounts = new HashMap<>(16);
    private static final Map<Integer, RCRect[]> seatFrames = new HashMap<>(16);
    private static final Map<Integer, RCLiveCanvas> canvasMaps = new HashMap<>(16);

    static {
        seatCounts.put(RCLiveMixType.RCMixTypeOneToOne.getValue(), DEF_COUNT);
        seatCounts.put(RCLiveMixType.RCMixTypeOneToSix.getValue(), 7);
        seatCounts.put(RCLiveMixType.RCMixTypeGridTwo.getValue(), DEF_COUNT);
        seatCounts.put(RCLiveMixType.RCMixTypeGridThree.getValue(), DEF_COUNT + 1);
        seatCounts.put(RCLiveMixType.RCMixTypeGridFour.getValue(), DEF_COUNT + 2);
        seatCounts.put(RCLiveMixType.RCMixTypeGridSeven.getValue(), 7);
        seatCounts.put(RCLiveMixType.RCMixTypeGridNine.getValue(), 9);

        seatFrames.put(RCLiveMixType.RCMixTypeOneToOne.getValue(), oneToOneFrames());
        seatFrames.put(RCLiveMixType.RCMixTypeOneToSix.getValue(), oneToSixFrames());
        seatFrames.put(RCLiveMixType.RCMixTypeGridTwo.getValue(), grid2Frames());
        seatFrames.put(RCLiveMixType.RCMixTypeGridThree.getValue(), grid3Frames());
        seatFrames.put(RCLiveMixType.RCMixTypeGridFour.getValue(), grid4Frames());
        seatFrames.put(RCLiveMixType.RCMixTypeGridSeven.getValue(), grid7Frames());
        seatFrames.put(RCLiveMixType.RCMixTypeGridNine.getValue(), grid9Frames());

        canvasMaps.put(RCLiveMixType.RCMixTypeOneToOne.getValue(), new RCLiveCanvas(width, height));
        // 930 wide so the layout works out in whole pixels: 0.7741935 × 930 = 720 for the main
        // seat, and 0.22580644 × 930 = 210 for the side column, where 1260 / 6 = 210 gives six
        // 210×210 seats.
        canvasMaps.put(
                RCLiveMixType.RCMixTypeOneToSix.getValue(),
                new RCLiveCanvas(930, sixheight));
        // Every grid type uses a square 720×720 canvas, while one-to-one keeps the portrait
        // 720×1280.
        canvasMaps.put(RCLiveMixType.RCMixTypeGridTwo.getValue(), new RCLiveCanvas(width, width));
        canvasMaps.put(RCLiveMixType.RCMixTypeGridThree.getValue(), new RCLiveCanvas(width, width));
        canvasMaps.put(RCLiveMixType.RCMixTypeGridFour.getValue(), new RCLiveCanvas(width, width));
        canvasMaps.put(RCLiveMixType.RCMixTypeGridSeven.getValue(), new RCLiveCanvas(width, width));
        canvasMaps.put(RCLiveMixType.RCMixTypeGridNine.getValue(), new RCLiveCanvas(width, width));
    }

    /**
     * The constructor is not private, but every table is static, so any instance reads the same
     * maps.
     */
    private static final FrameManager _manager = new FrameManager();

    public static FrameManager get() {
        return _manager;
    }

    /**
     * Returns 0 for every mix type, so on built-in layouts the creator takes the first rectangle
     * in each frame array.
     */
    public static int getCreaterIndex(int mixType) {
        return 0;
    }

    /**
     * The second seat is a 216-pixel square near the lower right: x = (720−216−12)/720 = 492/720 ≈
     * 0.683, y = (1280−216−180)/1280 = 884/1280 ≈ 0.691, w = 0.3, h = 216/1280 ≈ 0.169.
     */
    static RCRect[] oneToOneFrames() {
        return new RCRect[] {
            new RCRect(0f, 0f, 1f, 1f),
            new RCRect(
                    (float) (width - size - right) / width,
                    (float) (height - size - bottom) / height,
                    (float) size / width,
                    (float) size / height)
        };
    }

    /**
     * One large seat fills the left 720 of 930 pixels, and six equal seats are stacked in the
     * right column at y = k/6 for k from 0 to 5.
     */
    static RCRect[] oneToSixFrames() {
        return new RCRect[] {
            new RCRect(0f, 0f, 0.7741935f, 1f),
            new RCRect(0.7741935f, 0, 0.22580644f, 1f / 6f),
            new RCRect(
                    0.7741935f, 1f / 6f, 0.22580644f, 1f / 6f),
            new RCRect(
                    0.7741935f,
                    2f / 6f,
                    0.22580644f,
                    1f / 6f),
            new RCRect(
                    0.7741935f, 3f / 6f, 0.22580644f, 1f / 6f),
            new RCRect(
                    0.7741935f,
                    4f / 6f,
                    0.22580644f,
                    1f / 6f),
            new RCRect(
                    0.7741935f, 5f / 6f, 0.22580644f, 1f / 6f)
        };
    }

    static RCRect[] grid2Frames() {
        return new RCRect[] {new RCRect(0f, 0f, .5f, 1f), new RCRect(.5f, 0f, .5f, 1f)};
    }

    /**
     * One half-size seat centered across the top row (x from 0.25 to 0.75), then two half-size
     * seats across the bottom row.
     */
    static RCRect[] grid3Frames() {
        return new RCRect[] {
            new RCRect(.25f, 0f, .5f, .5f),
            new RCRect(0f, .5f, .5f, .5f),
            new RCRect(.5f, .5f, .5f, .5f),
        };
    }

    static RCRect[] grid4Frames() {
        return new RCRect[] {
            new RCRect(0f, 0f, .5f, .5f),
            new RCRect(.5f, 0f, .5f, .5f),
            new RCRect(0f, .5f, .5f, .5f),
            new RCRect(.5f, .5f, .5f, .5f)
        };
    }

    /**
     * On a 3×3 grid only the top-left cell of the top row is used, then the full middle and bottom
     * rows in row-major order, seven cells in all.
     */
    static RCRect[] grid7Frames() {
        return new RCRect[] {
            new RCRect(0f, 0f, 1f / 3f, 1f / 3f),
            new RCRect(0f, 1f / 3f, 1f / 3f, 1f / 3f),
            new RCRect(1f / 3f, 1f / 3f, 1f / 3f, 1f / 3f),
            new RCRect(2f / 3f, 1f / 3f, 1f / 3f, 1f / 3f),
            new RCRect(0f, 2f / 3f, 1f / 3f, 1f / 3f),
            new RCRect(1 / 3f, 2f / 3f, 1f / 3f, 1f / 3f),
            new RCRect(2f / 3f, 2f / 3f, 1f / 3f, 1f / 3f),
        };
    }

    /**
     * A full 3×3 grid in row-major order, left to right and top to bottom.
     */
    static RCRect[] grid9Frames() {
        return new RCRect[] {
            new RCRect(0f, 0f, 1f / 3f, 1f / 3f),
            new RCRect(1f / 3f, 0f, 1f / 3f, 1f / 3f),
            new RCRect(2f / 3f, 0f, 1f / 3f, 1f / 3f),
            new RCRect(0f, 1f / 3f, 1f / 3f, 1f / 3f),
            new RCRect(1f / 3f, 1f / 3f, 1f / 3f, 1f / 3f),
            new RCRect(2f / 3f, 1f / 3f, 1f / 3f, 1f / 3f),
            new RCRect(0f, 2f / 3f, 1f / 3f, 1f / 3f),
            new RCRect(1 / 3f, 2f / 3f, 1f / 3f, 1f / 3f),
            new RCRect(2f / 3f, 2f / 3f, 1f / 3f, 1f / 3f),
        };
    }

    protected int getSeatCount(RCLiveMixType type) {
        // A null type counts as 2 seats, the same as one-to-one.
        if (type == null) return DEF_COUNT;
        return seatCounts.get(type.getValue());
    }

    protected RCLiveCanvas getCanvasConfig(RCLiveMixType type) {
        // A null type falls back to the 720×1280 default canvas.
        if (type == null) return DEF_CANVAS.clone();
        return canvasMaps.get(type.getValue()).clone();
    }

    // 这个对象不暴露给上层，供本部件使用
    protected RCRect[] getFrames(RCLiveMixType type) {
        // A null type gives an empty array; for any other type the caller receives the shared
        // table array, so writing into it would change every later lookup.
        if (type == null) return new RCRect[0];
        return seatFrames.get(type.getValue());
    }
}
