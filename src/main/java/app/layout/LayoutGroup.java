/*
 * Forms a container node in a tree of AccountManager elements. It keeps an ordered child list and
 * passes attach, refresh, recycle, detach and child drawing first to the base class, then to each
 * child. Id and name lookups check the group before searching children depth first. Touch and hit
 * tests visit children from last to first, stop at the first child that handles the point, and
 * fall back to the group's own base handling. Measuring a child subtracts the group's offsets,
 * margins, border and the child's side values from the parent spec; LayoutParams turns keyed
 * values into those pixel sizes.
 */
package app.layout;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import converter.DpConverter;
import attr.AttrSource;
import dimension.DimensionUtils;
import host.HostContext;
import touch.TouchContext;

public abstract
class LayoutGroup extends AccountManager {
    private static final String TAG = "Layout_TMTEST";

    /**
     * Insertion order matters twice over: drawChildren paints in list order, so later children
     * land on top, while touch dispatch checks the last child first.
     */
    public List<AccountManager> children = new ArrayList<>();

    public LayoutGroup(HostContext host, AdManager3 data) {
        super(host, data);
    }


    /**
     * Returns the live list itself, so anything the caller adds or removes changes this group
     * directly.
     */
    public final List<AccountManager> getChildren() {
        return children;
    }

    @Override
    public AccountManager getChildAt(int index) {
        // Any out-of-range index, including a negative one, gives null instead of throwing.
        if (index >= 0 && index < children.size()) {
            return children.get(index);
        }
        return null;
    }


    /**
     * The base attach runs first, then each child's attachChildren. A child that is itself a group
     * repeats this for its own children, so the whole subtree is reached.
     */
    @Override
    public void attachChildren() {
        super.attachChildren();
        int size = children.size();
        for (int i = 0; i < size; i++) {
            children.get(i).attachChildren();
        }
    }

    /**
     * The parent link is set before refreshChildren runs, so the child refreshes while already
     * attached. Nothing checks for duplicates: adding the same child twice lists it twice.
     */
    public void addChild(AccountManager child) {
        children.add(child);
        child.parent = this;
        child.refreshChildren();
    }

    /**
     * The group adds no string attributes of its own; the caller gets whatever the base class
     * returns, true or false.
     */
    @Override
    public boolean applyStringAttr(int what, String value) {
        boolean result = super.applyStringAttr(what, value);
        if (!result) {
            return false;
        }
        return result;
    }

    /**
     * Children are detached while still in the list, and the list is cleared only after the loop.
     * Their parent fields are left as they are, unlike in removeChild.
     */
    @Override
    public void detachAll() {
        super.detachAll();
        int size = children.size();
        for (int i = 0; i < size; i++) {
            AccountManager child = children.get(i);
            child.detachAll();
        }
        children.clear();
    }

    /**
     * Dimension values are handled by the base class alone; children are not consulted.
     */
    @Override
    public boolean applyDimension(int what, float value) {
        boolean result = super.applyDimension(what, value);
        if (!result) {
            return false;
        }
        return result;
    }

    /**
     * A down event on the group itself uses only the base handling; routing to children happens in
     * dispatchTouch.
     */
    @Override
    public boolean onTouchDown(int x, int y) {
        boolean result = super.onTouchDown(x, y);
        if (!result) {
            return false;
        }
        return result;
    }

    /**
     * Walks the children from last to first and hands the point, unchanged, to each child whose
     * box contains it, stopping at the first that returns true. Child boxes and the point are
     * therefore in one coordinate space. If no child handles it, the group's own base dispatch
     * decides the result.
     */
    @Override
    public boolean dispatchTouch(int x, int y) {
        boolean customViewTriggered = false;
        int size = children.size();
        for (int i = size - 1; i >= 0; i--) {
            AccountManager child = children.get(i);
            int cleft = child.getLeft();
            int ctop = child.getTop();
            int cright = cleft + child.getComMeasuredWidth();
            int cbottom = ctop + child.getComMeasuredHeight();
            // Left is inclusive and right exclusive, but bottom is inclusive. Example: a child at
            // left 10, top 0, width 20, height 10 accepts x from 10 to 29 and y from 0 to 10.
            if (x >= cleft && x < cright && y >= ctop && y <= cbottom) {
                customViewTriggered = child.dispatchTouch(x, y);
                if (customViewTriggered == true) {
                    break;
                }
            }
        }
        if (!customViewTriggered) {
            return super.dispatchTouch(x, y);
        }
        return customViewTriggered;
    }

    /**
     * An up event uses only the base result, like onTouchDown.
     */
    @Override
    public boolean onTouchUp(int x, int y) {
        boolean result = super.onTouchUp(x, y);
        if (!result) {
            return false;
        }
        return result;
    }

    /**
     * Every child is refreshed, but the return value is only the group's own base result; the
     * children's results are discarded.
     */
    @Override
    public boolean refreshChildren() {
        boolean result = super.refreshChildren();
        int size = children.size();
        for (int i = 0; i < size; i++) {
            AccountManager child = children.get(i);
            child.refreshChildren();
        }
        return result;
    }

    /**
     * Only the group's own content is painted here; children are painted through drawChildren.
     */
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        drawSelf(canvas);
    }

    /**
     * Float attributes are handled by the base class alone.
     */
    @Override
    public boolean applyFloat(int what, float value) {
        boolean result = super.applyFloat(what, value);
        if (result == false) {
            return false;
        }
        return result;
    }

    /**
     * Recycles the group and then every child, but keeps the child list, whereas detachAll empties
     * it.
     */
    @Override
    public void recycle() {
        super.recycle();
        int size = children.size();
        for (int i = 0; i < size; i++) {
            AccountManager child = children.get(i);
            child.recycle();
        }
    }


    /**
     * The group itself is checked through the base class first. Then children are searched depth
     * first in list order, so with duplicate ids the first match in that order wins. Returns null
     * when nothing matches.
     */
    @Override
    public AccountManager findChild(int id) {
        AccountManager target = super.findChild(id);
        if (target != null) {
            return target;
        }
        int size = children.size();
        for (int i = 0; i < size; i++) {
            AccountManager child = children.get(i);
            AccountManager temp = child.findChild(id);
            if (temp != null) {
                return temp;
            }
        }
        return target;
    }


    /**
     * Same search order as findChild: the group first, then children depth first, with the first
     * match returned and null when none matches.
     */
    @Override
    public AccountManager findChildByName(String name) {
        AccountManager target = super.findChildByName(name);
        if (target != null) {
            return target;
        }
        int size = children.size();
        for (int i = 0; i < size; i++) {
            AccountManager child = children.get(i);
            AccountManager temp = child.findChildByName(name);
            if (temp != null) {
                return temp;
            }
        }
        return target;
    }

    /**
     * A paint already set up by the base class is kept. Only a null paint gets a new anti-aliased
     * fill Paint.
     */
    @Override
    public void initPaint(float density) {
        super.initPaint(density);
        if (paint == null) {
            paint = new Paint();
            paint.setStyle(Paint.Style.FILL);
            paint.setAntiAlias(true);
        }
    }

    /**
     * The base children are drawn first, then each visible child in list order.
     */
    @Override
    public void drawChildren(Canvas canvas) {
        super.drawChildren(canvas);
        int size = children.size();
        for (int i = 0; i < size; i++) {
            AccountManager child = children.get(i);
            // An invisible child is skipped together with its whole subtree, because recursion
            // goes through the child's own drawChildren.
            if (child.isVisible()) {
                child.drawChildren(canvas);
            }
        }
    }

    /**
     * Same reverse-order walk and box test as dispatchTouch; intercept, event and context are
     * passed through to each child unchanged.
     */
    @Override
    public boolean dispatchHitTest(int x, int y, boolean intercept, TouchEvent event, TouchContext context) {
        int size = children.size();
        boolean customViewTriggered = false;
        for (int i = size - 1; i >= 0; i--) {
            AccountManager child = children.get(i);
            int cleft = child.getLeft();
            int ctop = child.getTop();
            int cright = cleft + child.getComMeasuredWidth();
            int cbottom = ctop + child.getComMeasuredHeight();
            if (x >= cleft && x < cright && y >= ctop && y <= cbottom) {
                customViewTriggered = child.dispatchHitTest(x, y, intercept, event, context);
                if (customViewTriggered == true) {
                    break;
                }
            }
        }

        if (!customViewTriggered) {
            return super.dispatchHitTest(x, y, intercept, event, context);
        }
        return customViewTriggered;
    }

    /**
     * The ratio is given to initPaint as its density argument. The base scaleChildren is not
     * called, and null entries in the list are skipped.
     */
    @Override
    public void scaleChildren(float ratio) {
        initPaint(ratio);
        List<AccountManager> chds = getChildren();
        if (chds != null) {
            int size = chds.size();
            for (int i = 0; i < size; i++) {
                AccountManager child = chds.get(i);
                if (child != null) {
                    child.scaleChildren(ratio);
                }
            }
        }
    }

    /**
     * A child not in the list returns false and keeps its parent field as it is.
     */
    public boolean removeChild(AccountManager child) {
        if (children.contains(child)) {
            // List.remove(Object) drops only the first occurrence, so a child added twice stays
            // listed once.
            children.remove(child);
            child.parent = null;
            return true;
        }
        return false;
    }

    /**
     * The child receives the resolved measure specs themselves, mode bits included, as its
     * measured width and height.
     */
    public void measureChild(AccountManager view, int parentWidthMeasureSpec, int parentHeightMeasureSpec) {
        LayoutParams layoutParams = view.getLayoutParams();
        int childWidthMeasureSpec = parentWidthMeasureSpec;
        int childHeightMeasureSpec = parentHeightMeasureSpec;

        // borderWidth << 1 counts the border on both sides. Example: offsetX 4, marginX 2,
        // borderWidth 1, left 3, right 5 and density 2 give (4 + 2 + 2 + 3 + 5) * 2 = 32.
        int X = (int) (((offsetX + marginX + (borderWidth << 1)) + layoutParams.left + layoutParams.right) * density);
        childWidthMeasureSpec = resolveChildSpec(parentWidthMeasureSpec, X, layoutParams.width);


        // The cast truncates, so a sum of 7 at density 1.5 gives 10, not 11.
        int Y = (int) (((offsetY + marginY + (borderWidth << 1)) + layoutParams.top + layoutParams.bottom) * density);
        childHeightMeasureSpec = resolveChildSpec(parentHeightMeasureSpec, Y, layoutParams.height);

        view.setMeasuredDimension(childWidthMeasureSpec, childHeightMeasureSpec);

    }

    /**
     * A childDimension of 0 or more always becomes EXACTLY that size. A value of -1 or -2 takes
     * the parent's remaining size, with the mode chosen by the parent mode. Example: a parent of
     * AT_MOST 300 with padding 32 leaves 268, so -1 or -2 gives AT_MOST 268 and 100 gives EXACTLY
     * 100. Under an EXACTLY parent, -1 gives EXACTLY and -2 gives AT_MOST.
     */
    public static int resolveChildSpec(int parentSpec, int padding, int childDimension) {
        int specMode = View.MeasureSpec.getMode(parentSpec);
        int specSize = View.MeasureSpec.getSize(parentSpec);

        // Padding larger than the parent size clamps to 0 instead of going negative: a size of 20
        // with padding 32 leaves 0.
        int size = Math.max(0, specSize - padding);

        int resultSize = 0;
        int resultMode = 0;

        // Any other negative childDimension matches no branch and leaves size 0 with mode 0, which
        // is MeasureSpec.UNSPECIFIED.
        switch (specMode) {
            case View.MeasureSpec.UNSPECIFIED:
                if (childDimension >= 0) {
                    resultSize = childDimension;
                    resultMode = View.MeasureSpec.EXACTLY;
                } else if (childDimension == -1 || childDimension == -2) {
                    resultSize = size;
                    resultMode = View.MeasureSpec.UNSPECIFIED;
                }
                break;
            case View.MeasureSpec.AT_MOST:
                if (childDimension >= 0) {
                    resultSize = childDimension;
                    resultMode = View.MeasureSpec.EXACTLY;
                } else if (childDimension == -1) {
                    resultSize = size;
                    resultMode = View.MeasureSpec.AT_MOST;
                } else if (childDimension == -2) {
                    resultSize = size;
                    resultMode = View.MeasureSpec.AT_MOST;
                }
                break;
            case View.MeasureSpec.EXACTLY:
                if (childDimension >= 0) {
                    resultSize = childDimension;
                    resultMode = View.MeasureSpec.EXACTLY;
                } else if (childDimension == -1) {
                    resultSize = size;
                    resultMode = View.MeasureSpec.EXACTLY;
                } else if (childDimension == -2) {
                    resultSize = size;
                    resultMode = View.MeasureSpec.AT_MOST;
                }
                break;
        }

        return View.MeasureSpec.makeMeasureSpec(resultSize, resultMode);
    }

    /**
     * Each call builds new params bound to the given converter; nothing is shared between
     * children.
     */
    public LayoutParams createLayoutParams(DpConverter converter) {
        return new LayoutParams(converter);
    }

    /**
     * Holds the four sides, width, height and a base size in pixels, filled through keyed setters
     * that return false for an unknown key. The side flags record which sides were given
     * explicitly, so a base size only fills the sides still unset.
     */
    public static class LayoutParams {
        // attribute keys
        private static final int LAYOUT_BASE_SIZE = 1697244536;
        private static final int LAYOUT_LEFT = -2037919555;
        private static final int LAYOUT_TOP = 62363524;
        private static final int LAYOUT_RIGHT = 1248755103;
        private static final int LAYOUT_BOTTOM = 1481142723;
        private static final int LAYOUT_WIDTH = 2003872956;
        private static final int LAYOUT_HEIGHT = 1557524721;

        /**
         * All start at 0 until a setter assigns them.
         */
        public int left, top, right, bottom;
        public int width, height, baseSize;
        private DpConverter converter;

        /**
         * A flag becomes true when its side is set directly and is never cleared in this class.
         */
        public boolean leftSet, rightSet, topSet, bottomSet;

        public LayoutParams(DpConverter converter) {
            this.converter = converter;
            width = 0;
            height = 0;
            right = 0;
            top = 0;
            left = 0;
            bottom = 0;
        }

        /**
         * Without a converter the value is truncated, so 2.9 becomes 2.
         */
        public int toPixels(double value) {
            if (converter != null) {
                return converter.convert(value);
            }
            return (int) value;
        }

        /**
         * No key is handled, so this returns false for every key.
         */
        public boolean setAttrObject(int what, AttrSource value) {
            boolean result = true;
            switch (what) {

                default:
                    result = false;
                    break;
            }
            return result;
        }

        /**
         * Values pass through toPixels. The order of calls matters only for the sides without
         * their flag: base 8 then left 5 gives left 5 and the other sides 8, and left 5 then base
         * 8 also keeps left 5 because leftSet protects it.
         */
        public boolean setPixelValue(int what,int value) {
            boolean result = true;
            switch (what) {
                case LAYOUT_BASE_SIZE:
                    baseSize = toPixels(value);
                    if (!rightSet) {
                        right = baseSize;
                    }
                    if (!topSet) {
                        top = baseSize;
                    }
                    if (!leftSet) {
                        left = baseSize;
                    }
                    if (!bottomSet) {
                        bottom = baseSize;
                    }
                    break;
                case LAYOUT_LEFT:
                    left = toPixels(value);
                    leftSet = true;
                    break;
                case LAYOUT_TOP:
                    top = toPixels(value);
                    topSet = true;
                    break;
                case LAYOUT_RIGHT:
                    right = toPixels(value);
                    rightSet = true;
                    break;
                case LAYOUT_BOTTOM:
                    bottom = toPixels(value);
                    bottomSet = true;
                    break;

                case LAYOUT_WIDTH:
                    width = toPixels(value);
                    break;
                case LAYOUT_HEIGHT:
                    height = toPixels(value);
                    break;
                default:
                    result = false;
                    break;
            }
            return result;
        }

        /**
         * Same rules as setPixelValue for float input, which toPixels takes as a double.
         */
        public boolean setFloatValue(int what,float value) {
            boolean result = true;
            switch (what) {
                case LAYOUT_BASE_SIZE:
                    baseSize = toPixels(value);
                    if (!rightSet) {
                        right = baseSize;
                    }
                    if (!topSet) {
                        top = baseSize;
                    }
                    if (!leftSet) {
                        left = baseSize;
                    }
                    if (!bottomSet) {
                        bottom = baseSize;
                    }
                    break;
                case LAYOUT_LEFT:
                    left = toPixels(value);
                    leftSet = true;
                    break;
                case LAYOUT_TOP:
                    top = toPixels(value);
                    topSet = true;
                    break;
                case LAYOUT_RIGHT:
                    right = toPixels(value);
                    rightSet = true;
                    break;
                case LAYOUT_BOTTOM:
                    bottom = toPixels(value);
                    bottomSet = true;
                    break;

                case LAYOUT_WIDTH:
                    width = toPixels(value);
                    break;
                case LAYOUT_HEIGHT:
                    height = toPixels(value);
                    break;
                default:
                    result = false;
                    break;
            }
            return result;
        }
        /**
         * Sides and base size are rounded through DimensionUtils.roundToPx. Width and height go
         * through it only when positive; 0 or a negative value is truncated and kept, so -2.0f is
         * stored as -2, which resolveChildSpec handles specially.
         */
        public boolean setDimensionValue(int what,float value) {
            boolean result = true;
            switch (what) {
                case LAYOUT_BASE_SIZE:
                    baseSize = DimensionUtils.roundToPx(value);
                    if (!rightSet) {
                        right = baseSize;
                    }
                    if (!topSet) {
                        top = baseSize;
                    }
                    if (!leftSet) {
                        left = baseSize;
                    }
                    if (!bottomSet) {
                        bottom = baseSize;
                    }
                    break;
                case LAYOUT_LEFT:
                    left = DimensionUtils.roundToPx(value);
                    leftSet = true;
                    break;
                case LAYOUT_TOP:
                    top = DimensionUtils.roundToPx(value);
                    topSet = true;
                    break;
                case LAYOUT_RIGHT:
                    right = DimensionUtils.roundToPx(value);
                    rightSet = true;
                    break;
                case LAYOUT_BOTTOM:
                    bottom = DimensionUtils.roundToPx(value);
                    bottomSet = true;
                    break;

                case LAYOUT_WIDTH:
                    if (value > 0) {
                        width = DimensionUtils.roundToPx(value);
                    } else {
                        width = (int) value;
                    }
                    break;
                case LAYOUT_HEIGHT:
                    if (value > 0) {
                        height = DimensionUtils.roundToPx(value);
                    } else {
                        height = (int) value;
                    }
                    break;
                default:
                    result = false;
                    break;
            }
            return result;
        }
        /**
         * Same rules as setDimensionValue for int input: positive width and height are converted,
         * and 0 or negative values are stored as given.
         */
        public boolean setIntValue(int what, int value) {
            boolean result = true;
            switch (what) {
                case LAYOUT_BASE_SIZE:
                    baseSize = DimensionUtils.roundToPx(value);
                    if (!rightSet) {
                        right = baseSize;
                    }
                    if (!topSet) {
                        top = baseSize;
                    }
                    if (!leftSet) {
                        left = baseSize;
                    }
                    if (!bottomSet) {
                        bottom = baseSize;
                    }
                    break;
                case LAYOUT_LEFT:
                    left = DimensionUtils.roundToPx(value);
                    leftSet = true;
                    break;
                case LAYOUT_TOP:
                    top = DimensionUtils.roundToPx(value);
                    topSet = true;
                    break;
                case LAYOUT_RIGHT:
                    right = DimensionUtils.roundToPx(value);
                    rightSet = true;
                    break;
                case LAYOUT_BOTTOM:
                    bottom = DimensionUtils.roundToPx(value);
                    bottomSet = true;
                    break;

                case LAYOUT_WIDTH:
                    if (value > 0) {
                        width = DimensionUtils.roundToPx(value);
                    } else {
                        width = value;
                    }
                    break;
                case LAYOUT_HEIGHT:
                    if (value > 0) {
                        height = DimensionUtils.roundToPx(value);
                    } else {
                        height = value;
                    }
                    break;
                default:
                    result = false;
                    break;
            }
            return result;
        }
        /**
         * Stores values exactly as given with no conversion, keeping the same base-size fallback
         * for sides not yet set.
         */
        public boolean setValue(int what, int value) {
            boolean result = true;
            switch (what) {

                case LAYOUT_BASE_SIZE:
                    baseSize = value;
                    if (!rightSet) {
                        right = baseSize;
                    }
                    if (!topSet) {
                        top = baseSize;
                    }
                    if (!leftSet) {
                        left = baseSize;
                    }
                    if (!bottomSet) {
                        bottom = baseSize;
                    }
                    break;
                case LAYOUT_LEFT:
                    left = value;
                    leftSet = true;
                    break;
                case LAYOUT_TOP:
                    top = value;
                    topSet = true;
                    break;
                case LAYOUT_RIGHT:
                    right = value;
                    rightSet = true;
                    break;
                case LAYOUT_BOTTOM:
                    bottom = value;
                    bottomSet = true;
                    break;

                case LAYOUT_WIDTH:
                    width = value;
                    break;
                case LAYOUT_HEIGHT:
                    height = value;
                    break;
                default:
                    result = false;
                    break;
            }
            return result;
        }
        /**
         * No flag is handled, so this returns false for every key.
         */
        public boolean setLayoutFlag(int what, int value) {
            boolean result = true;
            switch (what) {
                default:
                    result = false;
                    break;
            }
            return result;
        }
    }


}
