/*
 * Keeps a 9x9 board of blocked flags plus the rabbit's cell, and maps each finger lift to a cell
 * with the same geometry used for drawing. A valid click blocks the cell, counts the step and
 * moves the rabbit one cell along a breadth-first shortest path to the border. Once mIsOver is
 * set, touches do nothing until setRestart rebuilds the board. Each click and each restart ends
 * with invalidate so that onDraw repaints.
 */
package com.brilalia.crystalmarriage.view.recreation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceView;

import com.brilalia.crystalmarriage.app.EventCode;
import com.brilalia.crystalmarriage.utils.EventBusUtils;
import com.brilalia.crystalmarriage.utils.EventMessage;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 捉爱兔游戏棋盘：9x9 的错位圆点格，兔子从中间出发。
 * 玩家每点一个空格就把它围上，兔子随后沿最短路线向边缘跑一步。
 * 兔子跑到边缘即逃脱（事件 1036，失败）；兔子无路可走即被捉住（事件 1037，成功）；
 * 每步之后发送事件 1035，数据为已点击步数。
 */
public class RabbitSurfaceView extends SurfaceView {

    private static final int SIZE = 9;
    /**
     * 开局随机围上的格子数
     */
    private static final int INIT_BLOCKS = 12;

    private static final int EVENT_STEP = EventCode.EVENT_RABBIT;
    private static final int EVENT_ESCAPED = EventCode.EVENT_RABBIT_FAIL;
    private static final int EVENT_CAUGHT = EventCode.EVENT_RABBIT_SUCCESS;

    /**
     * Indexed [row][col]; it holds both the random opening blocks and the player's blocks.
     */
    private final boolean[][] mBlocked = new boolean[SIZE][SIZE];
    private final Random mRandom = new Random();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mRabbitRow;
    private int mRabbitCol;
    private int mSteps;
    /**
     * Set on a catch or an escape; it makes onTouchEvent and onCellClick return early.
     */
    private boolean mIsOver;

    public RabbitSurfaceView(Context context) {
        this(context, null);
    }

    public RabbitSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // SurfaceView skips onDraw by default; clearing this flag lets the board be painted.
        setWillNotDraw(false);
        setFocusable(true);
        initBoard();
    }

    /**
     * 重新开局：新棋盘、步数清零
     */
    public void setRestart() {
        initBoard();
        invalidate();
    }

    private void initBoard() {
        for (int r = 0; r < SIZE; r++) {
            for (int c = 0; c < SIZE; c++) {
                mBlocked[r][c] = false;
            }
        }
        mRabbitRow = SIZE / 2;
        mRabbitCol = SIZE / 2;
        int placed = 0;
        // Retries random cells until 12 distinct ones are blocked, rejecting taken cells and the
        // rabbit's centre cell; with 80 free cells the loop always finishes.
        while (placed < INIT_BLOCKS) {
            int r = mRandom.nextInt(SIZE);
            int c = mRandom.nextInt(SIZE);
            if (!mBlocked[r][c] && !(r == mRabbitRow && c == mRabbitCol)) {
                mBlocked[r][c] = true;
                placed++;
            }
        }
        mSteps = 0;
        mIsOver = false;
    }

    // 棋盘按宽度排布，高度随之确定
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        float cell = cellSize(width);
        // SIZE - 1 row gaps of 0.87 cell plus one cell for the outer half-dots; a width of 950
        // without padding gives cell 100 and height 696 + 100 = 796, which resolveSize may reduce.
        int height = (int) (cell * (SIZE - 1) * 0.87f + cell + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    /**
     * 每格直径：一行 SIZE 格，错位的行再多占半格
     */
    private float cellSize(int width) {
        return (width - getPaddingLeft() - getPaddingRight()) / (SIZE + 0.5f);
    }

    private float centerX(int row, int col, float cell) {
        // With cell 100 and no padding, (0, 0) is at x = 50 and (1, 0) at x = 100.
        return getPaddingLeft() + cell / 2 + col * cell + (row % 2 == 1 ? cell / 2 : 0);
    }

    private float centerY(int row, float cell) {
        return getPaddingTop() + cell / 2 + row * cell * 0.87f;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for ACTION_DOWN too keeps this view as the touch target, so the matching
        // ACTION_UP arrives.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        if (mIsOver) {
            return true;
        }
        float cell = cellSize(getWidth());
        // Inverts centerY and rounds; with cell 100 and no padding, y = 190 gives 140 / 87 ≈ 1.61,
        // which is row 2.
        int row = Math.round((event.getY() - getPaddingTop() - cell / 2) / (cell * 0.87f));
        if (row < 0 || row >= SIZE) {
            return true;
        }
        // Needs the row first because the half-cell shift depends on its parity; x = 260 on row 2
        // gives 210 / 100 = 2.1, which is column 2.
        int col = Math.round((event.getX() - getPaddingLeft() - cell / 2 - (row % 2 == 1 ? cell / 2 : 0)) / cell);
        if (col < 0 || col >= SIZE) {
            return true;
        }
        onCellClick(row, col);
        return true;
    }

    /**
     * 点击一个格子：空格才能围上，然后兔子走一步
     */
    private void onCellClick(int row, int col) {
        if (mIsOver || mBlocked[row][col] || (row == mRabbitRow && col == mRabbitCol)) {
            return;
        }
        mBlocked[row][col] = true;
        mSteps++;
        // Posted before the rabbit moves, so the step event comes before any caught or escaped
        // event from the same click.
        EventBusUtils.post(new EventMessage<>(EVENT_STEP, mSteps));
        moveRabbit();
        invalidate();
    }

    private void moveRabbit() {
        List<int[]> neighbors = openNeighbors(mRabbitRow, mRabbitCol);
        // This check runs before the path search, so a rabbit with no open neighbour is caught
        // wherever it stands.
        if (neighbors.isEmpty()) {
            // 无路可走，捉住了
            mIsOver = true;
            EventBusUtils.post(new EventMessage<>(EVENT_CAUGHT, mSteps));
            return;
        }
        int[] next = nextStepToEdge();
        // Null means the rabbit's open region never touches the border; it then wanders to a
        // random open neighbour each turn until it is hemmed in.
        if (next == null) {
            // 已被围住但还能在圈里走动
            next = neighbors.get(mRandom.nextInt(neighbors.size()));
        }
        mRabbitRow = next[0];
        mRabbitCol = next[1];
        if (isEdge(mRabbitRow, mRabbitCol)) {
            // 跑到边缘，逃走了
            mIsOver = true;
            EventBusUtils.post(new EventMessage<>(EVENT_ESCAPED, mSteps));
        }
    }

    /**
     * 广度优先找到离兔子最近的边缘格，返回通往它的第一步；到不了边缘时返回 null
     */
    private int[] nextStepToEdge() {
        // A flat table indexed by row * SIZE + col; each reached cell stores the rabbit's
        // neighbour through which the search first reached it.
        int[][] firstStep = new int[SIZE * SIZE][];
        boolean[][] visited = new boolean[SIZE][SIZE];
        ArrayDeque<int[]> queue = new ArrayDeque<>();
        visited[mRabbitRow][mRabbitCol] = true;
        for (int[] n : openNeighbors(mRabbitRow, mRabbitCol)) {
            visited[n[0]][n[1]] = true;
            firstStep[n[0] * SIZE + n[1]] = n;
            queue.add(n);
        }
        while (!queue.isEmpty()) {
            int[] cur = queue.poll();
            int[] first = firstStep[cur[0] * SIZE + cur[1]];
            // Cells leave the queue in order of distance, so the first border cell seen is a
            // nearest one; ties go to the branch that openNeighbors lists earliest.
            if (isEdge(cur[0], cur[1])) {
                return first;
            }
            for (int[] n : openNeighbors(cur[0], cur[1])) {
                if (!visited[n[0]][n[1]]) {
                    visited[n[0]][n[1]] = true;
                    firstStep[n[0] * SIZE + n[1]] = first;
                    queue.add(n);
                }
            }
        }
        return null;
    }

    private boolean isEdge(int row, int col) {
        return row == 0 || col == 0 || row == SIZE - 1 || col == SIZE - 1;
    }

    /**
     * 相邻的六个格子中未被围上的；奇数行整体右移半格
     */
    private List<int[]> openNeighbors(int row, int col) {
        // From an even row the cells above and below are col - 1 and col, and from an odd row they
        // are col and col + 1; for example, (4, 4) touches (3, 3), (3, 4), (5, 3) and (5, 4).
        int shift = row % 2 == 1 ? 0 : -1;
        int[][] candidates = {
                {row, col - 1}, {row, col + 1},
                {row - 1, col + shift}, {row - 1, col + shift + 1},
                {row + 1, col + shift}, {row + 1, col + shift + 1}
        };
        List<int[]> result = new ArrayList<>();
        for (int[] p : candidates) {
            if (p[0] >= 0 && p[0] < SIZE && p[1] >= 0 && p[1] < SIZE && !mBlocked[p[0]][p[1]]) {
                result.add(p);
            }
        }
        return result;
    }

    // 棋盘画在视图自己的画布上（盖在 Surface 之上），随视图一起显示与截屏
    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.parseColor("#FFF3F7"));
        float cell = cellSize(getWidth());
        // A diameter of 0.84 cell leaves a gap of 0.16 cell between dots in a row.
        float radius = cell * 0.42f;
        for (int r = 0; r < SIZE; r++) {
            for (int c = 0; c < SIZE; c++) {
                mPaint.setColor(mBlocked[r][c] ? Color.parseColor("#FF831D") : Color.parseColor("#E0E0E0"));
                canvas.drawCircle(centerX(r, c, cell), centerY(r, cell), radius, mPaint);
            }
        }
        drawRabbit(canvas, centerX(mRabbitRow, mRabbitCol, cell), centerY(mRabbitRow, cell), radius);
    }

    /**
     * 兔子：白色身体、两只长耳朵与粉色眼睛
     */
    private void drawRabbit(Canvas canvas, float x, float y, float radius) {
        mPaint.setColor(Color.parseColor("#FF6FA8"));
        canvas.drawCircle(x, y, radius, mPaint);
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(x, y + radius * 0.15f, radius * 0.6f, mPaint);
        canvas.drawOval(x - radius * 0.45f, y - radius * 1.1f, x - radius * 0.15f, y - radius * 0.1f, mPaint);
        canvas.drawOval(x + radius * 0.15f, y - radius * 1.1f, x + radius * 0.45f, y - radius * 0.1f, mPaint);
        mPaint.setColor(Color.parseColor("#FF3F3F"));
        canvas.drawCircle(x - radius * 0.22f, y + radius * 0.05f, radius * 0.08f, mPaint);
        canvas.drawCircle(x + radius * 0.22f, y + radius * 0.05f, radius * 0.08f, mPaint);
    }
}
