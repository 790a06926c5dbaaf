package app.common;

import android.view.View;
import android.widget.PopupWindow;

import util.ScreenUtils;

/**
 * 可根据 anchor 下方剩余空间调整 y 偏移量的 PopupWindow。
 */
public class AnchoredPopupWindow extends PopupWindow {

    // 坐标数组
    public int[] location = new int[2];

    // 坐标偏移量
    public int anchorOffset = -1;

    /**
     * Not read by any method in this class.
     */
    public boolean adjustForScreen = true;

    public AnchoredPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public int getAnchorOffset() {
        return anchorOffset;
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, computeYOffset(anchor, yoff), gravity);
    }

    /**
     * 设置 Popup 窗口与 anchor 的偏移量，以更好的展示弹窗。
     *
     * @param anchorOffset 弹窗显示顶部到 anchor 底部的偏移量
     */
    public void setAnchorOffset(int anchorOffset) {
        this.anchorOffset = anchorOffset;
    }

    /**
     * @param anchor  Popup 窗口依附的 anchor view
     * @param yOffset y坐标偏移量
     */
    public final int computeYOffset(View anchor, int yOffset) {
        // A null anchor yields 0 and ignores the passed yOffset.
        if (anchor == null) {
            return 0;
        }
        // The location array is reused and overwritten on each call.
        anchor.getLocationInWindow(location);

        // 锚点底部到屏幕底部的距离 = 屏幕高度 - anchor 距离窗口顶部高度 - anchor 自身高度
        int anchorBottom = ScreenUtils.getScreenHeight(anchor.getContext())
                - location[1] - anchor.getHeight();

        int anchorOffset = getAnchorOffset();

        // 需要显示在 anchor 上面的bottom
        if (anchorBottom < anchorOffset && anchorOffset != -1) {
            return yOffset - anchorOffset;
        }
        return yOffset;
    }
}
