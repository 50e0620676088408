/*
 * Bottom navigation bar that lays out a row of equal-width item views and draws three things: a
 * filled indicator circle, the selected item's tinted icon on it, and a bar outline with a
 * U-shaped notch around that circle. setMenuItems must run first. It creates one item view per
 * entry, loads the icon drawables, places the indicator (deferring until layout if needed), builds
 * the row and then sets initialized, which gates onDraw and the setters' invalidate calls. A tap
 * goes through onMenuItemSelected, which notifies the listener and then calls selectItem.
 * selectItem updates the selected flags and rebuilds the outline through moveIndicator and
 * buildPath.
 */
package bd.com.robi.redcube.custom_view.bottom_nav;

import android.animation.AnimatorSet;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

import java.util.Objects;

import bd.com.robi.redcube.R;

import app.navigation.BottomNavItemView;
import app.navigation.CustomBottomNavigationItem;

import ui.attrs.AttributeIds;

import util.DimensionUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CustomBottomNavigationView extends FrameLayout {

    public static final Companion Companion = new Companion(null);
    /**
     * Left x of the selected item's slot, stored by buildPath.
     */
    private int fabX;
    /**
     * Pixel width of one item slot, recomputed by moveIndicator from the current view width before
     * each path rebuild.
     */
    private int itemWidth;
    /**
     * True only after setMenuItems succeeds with a non-empty array; while false, onDraw draws
     * nothing and the setters skip invalidate.
     */
    private boolean initialized;
    /**
     * buildPath fills these three points on each rebuild; the first marks where the flat top edge
     * ends before the notch.
     */
    private final PointF leftCurvePoint = new PointF();
    private final PointF fabCenterPoint = new PointF();
    private final PointF rightCurvePoint = new PointF();
    /**
     * These defaults are replaced in the constructor by any values present in the styled
     * attributes.
     */
    private int itemIconTintColor = Color.parseColor("#646464");
    private int textColorUnselected = Color.parseColor("#293041");
    private int textColorSelected = Color.parseColor("#048E22");
    private int fabIconTintColor = Color.parseColor("#FBFBFB");
    private final int shadowColor = Color.parseColor("#75000000");
    private long animDuration = 300;
    /**
     * Field initializers run after the FrameLayout constructor returns, so getContext() is already
     * usable for the dp conversion.
     */
    private float fabElevation = DimensionUtils.dpToPx(4, getContext());
    private float navElevation = DimensionUtils.dpToPx(6, getContext());
    private int fabBackgroundColor = Color.parseColor("#048E22");
    private int navBackgroundColor = Color.parseColor("#FBFBFB");

    private final Path navPath = new Path();

    /**
     * Empty until setMenuItems, and bottomNavItemViews and menuIcons stay null until then, so
     * selectItem needs that call to have run first.
     */
    private CustomBottomNavigationItem[] menuItems = new CustomBottomNavigationItem[0];
    private BottomNavItemView[] bottomNavItemViews;
    private Drawable[] menuIcons;

    private Function2<? super CustomBottomNavigationItem, ? super Integer, Unit> menuItemClickListener;
    /**
     * -1 until setMenuItems; onDraw indexes menuIcons with it, so it must be a valid position once
     * initialized is true.
     */
    private int selectedIndex = -1;
    private int previousIndex = -1;
    private final int fabSize;
    private final int cornerRadius;
    private final int horizontalPadding;
    private final float layoutHeight;
    /**
     * y of the bar's top edge within the taller layout; the space above it holds the upper half of
     * the indicator circle.
     */
    private final float curveTop;
    private final int bottomCurveOffset;
    private final float fabRadius;
    private final float fabTopOffset;
    private final float fabBaseY;
    /**
     * The indicator diameter plus fabBaseY; buildPath subtracts it to find where the flat top edge
     * stops before the notch.
     */
    private final float curveControlOffset;
    private final float arcCenterY;
    /**
     * indicatorX stays -1 until moveIndicator centers it on the selected slot; indicatorY is fixed
     * at curveTop, so the circle sits centered on the bar's top edge.
     */
    private float indicatorX;
    private float indicatorY;

    private AnimatorSet animatorSet;

    private final Paint navPaint;

    private final Paint fabPaint;

    public CustomBottomNavigationView(Context context, AttributeSet attributeSet) {
        // Mask 4 makes the delegating constructor pass defStyle 0, and because bit 2 is clear the
        // attribute set is kept.
        this(context, attributeSet, 0, 4, null);
    }

    public CustomBottomNavigationView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        this.fabSize = getResources().getDimensionPixelSize(R.dimen.cbn_fab_size);
        int cornerRadius = getResources().getDimensionPixelSize(R.dimen.cbn_corner_radius);
        this.cornerRadius = cornerRadius;
        int horizontalPadding = getResources().getDimensionPixelSize(R.dimen.cbn_left_right_padding);
        this.horizontalPadding = horizontalPadding;
        float layoutHeight = getResources().getDimension(R.dimen.cbn_layout_height);
        this.layoutHeight = layoutHeight;
        // For example, a layout height of 80 px and a bar height of 56 px give a curveTop of 24.
        float curveTop = layoutHeight - getResources().getDimensionPixelSize(R.dimen.cbn_height);
        this.curveTop = curveTop;
        int bottomCurveOffset = getResources().getDimensionPixelSize(R.dimen.cbn_bottom_curve_offset);
        this.bottomCurveOffset = bottomCurveOffset;
        float fabRadius = getResources().getDimension(R.dimen.cbn_fab_size) / 2;
        this.fabRadius = fabRadius;
        float fabTopOffset = getResources().getDimension(R.dimen.cbn_fab_top_offset);
        this.fabTopOffset = fabTopOffset;
        // With fab size 48, top offset 4 and bottom curve offset 8 in an 80 px layout, fabBaseY
        // becomes 80-48-4-8 = 20 and curveControlOffset 48+20 = 68.
        float fabBaseY = (layoutHeight - fabSize) - fabTopOffset;
        this.fabBaseY = fabBaseY - bottomCurveOffset;
        this.curveControlOffset = fabRadius * 2 + this.fabBaseY;
        this.arcCenterY = curveTop;
        this.indicatorX = -1.0f;
        this.indicatorY = curveTop;
        this.animatorSet = new AnimatorSet();
        // A fully transparent background, so only the drawn path, circle and children show.
        setBackgroundColor(0);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(navBackgroundColor);
        // The shadow blur follows the elevation and is offset 6 px downward; the FAB paint below
        // uses the same scheme.
        paint.setShadowLayer(navElevation, 0.0f, 6.0f, shadowColor);
        this.navPaint = paint;
        Paint paint2 = new Paint();
        paint2.setStyle(Paint.Style.FILL_AND_STROKE);
        paint2.setColor(fabBackgroundColor);
        paint2.setShadowLayer(fabElevation , 0.0f, 6.0f, shadowColor);
        this.fabPaint = paint2;
        // The setters below write into navPaint and fabPaint, so both must exist before the
        // attributes are read; initialized is still false, so none of the setters invalidates yet.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet, AttributeIds.itemAttrs, 0, 0);
        try {
            // Indices are positions within AttributeIds.itemAttrs, and each lookup falls back to
            // the current field value when the attribute is absent.
            setTextColor_unselected(typedArray.getColor(9, textColorUnselected));
            setTextColor_selected(typedArray.getColor(8, textColorSelected));
            setItemIconTintColor(typedArray.getColor(6, itemIconTintColor));
            setFabIconTintColor(typedArray.getColor(5, fabIconTintColor));
            setAnimDuration(typedArray.getInteger(0, (int) animDuration));
            setFabBackgroundColor(typedArray.getColor(3, fabBackgroundColor));
            setNavBackgroundColor(typedArray.getColor(1, navBackgroundColor));
            setFabElevation(typedArray.getDimension(4, fabElevation));
            setNavElevation(typedArray.getDimension(2, navElevation));
        } finally {
            // Recycled in finally so the TypedArray is released even if a setter throws.
            typedArray.recycle();
        }
        // Type 1 is View.LAYER_TYPE_SOFTWARE, so this view, including the shadow layers on the
        // circle and path, is drawn through a software layer.
        setLayerType(1, null);
    }

    // Fills in the default attribute set and style for the arguments flagged in mask.
    public CustomBottomNavigationView(Context context, AttributeSet attributeSet, int defStyle, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyle);
    }

    // Rebuilds the bar outline with a notch around the indicator at the given item position.
    private final void buildPath(int leftPosition, int itemWidth) {
        // indicatorX must be set before this runs, because the notch arc is centered on indicatorX
        // rather than derived from leftPosition.
        this.fabX = leftPosition;
        PointF pointF = this.leftCurvePoint;
        // For a slot at x = 100 with width 80 and curveControlOffset 68, the flat edge stops at
        // 100 + 80/1.3 - 68 ≈ 93.5.
        pointF.x = (leftPosition + (itemWidth / 1.3f)) - this.curveControlOffset;

        float curveTop = this.curveTop;
        pointF.y = curveTop;
        PointF pointF2 = this.fabCenterPoint;
        pointF2.x = (leftPosition + (itemWidth / 2f));
        pointF2.y = (this.layoutHeight - this.bottomCurveOffset);
        PointF pointF3 = this.rightCurvePoint;
        pointF3.x = (leftPosition + (itemWidth / 6.3f)) + this.curveControlOffset;
        pointF3.y = curveTop;
        this.navPath.reset();
        // The path starts below the top-left corner, and the cubic rounds that corner, ending at
        // (cornerRadius, curveTop).
        this.navPath.moveTo(0.0f, this.curveTop + this.cornerRadius);
        Path path = this.navPath;
        float f = this.curveTop;
        int i = this.cornerRadius;
        path.cubicTo(0.0f, f + (i / 2f), i / 3f, f, i, f);
        this.navPath.lineTo(pointF.x, pointF.y);
        // Half-size of the notch is the indicator radius plus a fixed 18 px gap, so with radius 24
        // and indicatorX 140 the notch spans 98 to 182.
        float shadowOffset = (this.fabRadius + 18.0f);
        float left = this.indicatorX - shadowOffset;
        float top = this.arcCenterY - shadowOffset;
        float right = this.indicatorX + shadowOffset;
        float bottom = this.arcCenterY + shadowOffset;
        RectF rectF = new RectF(left, top, right, bottom);
        // Starting at 180° and sweeping -180° runs from the left point down through the bottom
        // (90°) to the right point, cutting a half circle below the top edge; forceMoveTo false
        // joins it to the previous line.
        this.navPath.arcTo(rectF, 180.0f, -180.0f, false);
        this.navPath.lineTo(getWidth() - this.cornerRadius, this.curveTop);
        // This mirrors the left corner; the path then runs down the right side and across the
        // bottom and closes, so the fill covers the bar everywhere except the notch.
        this.navPath.cubicTo(getWidth() - (this.cornerRadius / 2f), this.curveTop, getWidth(), this.curveTop + (this.cornerRadius / 3f), getWidth(), this.curveTop + this.cornerRadius);
        this.navPath.lineTo(getWidth(), getHeight());
        this.navPath.lineTo(0.0f, getHeight());
        this.navPath.close();
    }

    private final void createNavItems(int selectedItem) {
        // Clears existing children so repeated calls do not stack rows.
        removeAllViews();
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setPadding(this.horizontalPadding, 0, this.horizontalPadding, 0);
        TypedValue typedValue = new TypedValue();
        getContext().getTheme().resolveAttribute(R.attr.selectableItemBackground, typedValue, true);
        BottomNavItemView[] bottomNavItemViewArr = this.bottomNavItemViews;
        BottomNavItemView[] bottomNavItemViewArr2 = bottomNavItemViewArr;
        int length = bottomNavItemViewArr2.length;
        int i = 0;
        // i2 walks the array while i tracks the same position; i picks the matching menuItems
        // entry and the click index.
        for (int i2 = 0; i2 < length; i2++) {
            BottomNavItemView bottomNavItemView = bottomNavItemViewArr2[i2];
            int i3 = i + 1;
            bottomNavItemView.setItem(this.menuItems[i].getMenuIcon(), this.menuItems[i].getMenuName());
            bottomNavItemView.setItemIconTint(this.itemIconTintColor);
            bottomNavItemView.setItemTextColorUnselected(this.textColorUnselected);
            bottomNavItemView.setItemTextColorSelected(this.textColorSelected);
            // Copied into a final local so each listener keeps its own position.
            final int index = i;
            bottomNavItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    CustomBottomNavigationView.onNavItemClick(CustomBottomNavigationView.this, index, view);
                }
            });
            // Only the selected view is flagged here; the others are left as created.
            if (i == selectedItem) {
                bottomNavItemView.setMenuSelected(true);
            }
            // Width 0 with weight 1 gives each item an equal share of the row; height -1 is
            // MATCH_PARENT.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -1);
            layoutParams.weight = 1.0f;
            linearLayout.addView(bottomNavItemView, layoutParams);
            i = i3;
        }
        int dimension = (int) getResources().getDimension(R.dimen.cbn_height);
        // Gravity 80 is Gravity.BOTTOM, so the row, one bar height tall, sits below the space
        // reserved above curveTop.
        LayoutParams layoutParams2 = new LayoutParams(-1, dimension, 80);
        addView(linearLayout, layoutParams2);
    }

    private static final void onNavItemClick(CustomBottomNavigationView customBottomNavigationView, int i, View view) {
        customBottomNavigationView.onMenuItemSelected(i);
    }

    // Positions the indicator now if the view is laid out, otherwise after the next layout pass.
    private final void moveIndicator(final int item) {
        // The width is usable only after layout, and a pending layout request also defers, so the
        // slot math uses the new width.
        if (!ViewCompat.isLaidOut(this) || isLayoutRequested()) {
            addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
                    // Removed first so the listener runs for the next layout only.
                    view.removeOnLayoutChangeListener(this);
                    CustomBottomNavigationView.this.itemWidth = (CustomBottomNavigationView.this.getWidth() - (CustomBottomNavigationView.this.horizontalPadding * 2)) / CustomBottomNavigationView.this.menuItems.length;
                    int i9 = (CustomBottomNavigationView.this.horizontalPadding + (CustomBottomNavigationView.this.itemWidth * item));
                    CustomBottomNavigationView.this.indicatorX = i9 + (CustomBottomNavigationView.this.itemWidth / 2f);
                    CustomBottomNavigationView.this.buildPath(i9, CustomBottomNavigationView.this.itemWidth);
                }
            });
        } else {

            // Integer division: a 1080 px width with 16 px padding and 4 items gives (1080-32)/4 =
            // 262 per slot, so slot 2 starts at 16+524 = 540 with indicatorX 671.
            itemWidth = (getWidth() - (horizontalPadding*2)) / menuItems.length;
            int i = (horizontalPadding + (itemWidth * item));
            indicatorX = i + (itemWidth / 2f);
            buildPath(i, itemWidth);
        }
    }

    /**
     * Resolves each item's icon resource against the current theme; a missing drawable throws from
     * requireNonNull, and the catch leaves menuIcons at its previous value and drops the partial
     * array.
     */
    private final void loadMenuIcons() {
        try {
            int size = menuItems.length;
            Drawable[] drawables = new Drawable[size];
            for (int i = 0; i < size; i++) {
                Drawable drawable = ResourcesCompat.getDrawable(
                        getResources(),
                        menuItems[i].getMenuIcon(),
                        getContext().getTheme()
                );
                Objects.requireNonNull(drawable);
                drawables[i] = drawable;
            }
            menuIcons = drawables;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * mutate() gives this drawable its own state so the filter does not reach others sharing the
     * resource, and SRC_IN fills the icon's alpha shape with the color; null on failure means
     * onDraw skips the icon.
     */
    private final Drawable tintDrawable(Drawable drawable, int color) {
        Drawable drawableMutate;
        try {
            drawableMutate = drawable.mutate();
            drawableMutate.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        } catch (Exception e) {
            e.printStackTrace();
            drawableMutate = null;
        }
        return drawableMutate;
    }

    // Walks the item views without applying any tint to them.
    private final void refreshItemTints() {
        BottomNavItemView[] bottomNavItemViewArr = this.bottomNavItemViews;
        BottomNavItemView[] bottomNavItemViewArr2 = bottomNavItemViewArr;
        int length = bottomNavItemViewArr2.length;
        int i = 0;
        while (i < length) {
            BottomNavItemView bottomNavItemView = bottomNavItemViewArr2[i];
            i++;
        }
    }

    /**
     * Returns the stored array itself, so a caller's changes to it affect this view.
     */
    public final CustomBottomNavigationItem[] getMenuItems() {
        return this.menuItems;
    }

    /**
     * Selecting the current index returns at once, leaving the flags and path unchanged.
     */
    public final void selectItem(int index) {
        int i = selectedIndex;
        if (i == index) {
            return;
        }
        // previousIndex is written only here and holds the selection before the change.
        previousIndex = i;
        selectedIndex = index;
        BottomNavItemView[] bottomNavItemViewArr = bottomNavItemViews;
        BottomNavItemView[] bottomNavItemViewArr2 = bottomNavItemViewArr;
        int length = bottomNavItemViewArr2.length;
        int i2 = 0;
        for (int i3 = 0; i3 < length; i3++) {
            BottomNavItemView bottomNavItemView = bottomNavItemViewArr2[i3];
            int i4 = i2 + 1;
            // Sets the flag on the view at the new position and clears it on every other view.
            bottomNavItemView.setMenuSelected(selectedIndex == i2);
            i2 = i4;
        }
        moveIndicator(selectedIndex);
    }

    /**
     * The listener receives the tapped item before selectItem runs, and it is called even when
     * that item is already selected.
     */
    public final void onMenuItemSelected(int selectedItem) {
        Function2<? super CustomBottomNavigationItem, ? super Integer, Unit> function2 = menuItemClickListener;
        if (function2 != null) {
            function2.invoke(menuItems[selectedItem], Integer.valueOf(selectedItem));
        }
        selectItem(selectedItem);
    }

    public final void setMenuItems(CustomBottomNavigationItem[] menuItems, int defaultSelectedIndex) {

        // An empty array only clears initialized; the previous items, views and icons stay stored,
        // but onDraw stops drawing.
        if (menuItems.length == 0) {
            initialized = false;
            return;
        }
        this.menuItems = menuItems;
        // Set directly rather than through selectItem, so previousIndex is unchanged and no
        // listener is called.
        selectedIndex = defaultSelectedIndex;
        bottomNavItemViews = new BottomNavItemView[menuItems.length];
        for (int i = 0; i < menuItems.length; i++) {
            Context context = getContext();
            bottomNavItemViews[i] = new BottomNavItemView(context);
        }
        loadMenuIcons();
        moveIndicator(defaultSelectedIndex);
        createNavItems(defaultSelectedIndex);
        // Set last, so no draw or invalidate reads the views and icons before they exist.
        initialized = true;
    }

    public final void setOnMenuItemClickListener(Function2<? super CustomBottomNavigationItem, ? super Integer, Unit> listener) {
        menuItemClickListener = listener;
    }

    public final long getAnimDuration() {
        return animDuration;
    }

    public final int getFabBackgroundColor() {
        return fabBackgroundColor;
    }

    public final float getFabElevation() {
        return fabElevation;
    }

    public final int getFabIconTintColor() {
        return fabIconTintColor;
    }

    public final int getItemIconTintColor() {
        return itemIconTintColor;
    }

    public final int getNavBackgroundColor() {
        return navBackgroundColor;
    }

    public final float getNavElevation() {
        return navElevation;
    }

    public final int getSelectedIndex() {
        return selectedIndex;
    }

    public final int getTextColor_selected() {
        return textColorSelected;
    }

    public final int getTextColor_unselected() {
        return textColorUnselected;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawing order is circle, icon, then bar path; the notch leaves the circle's lower half
        // uncovered, and the child row is drawn afterwards on top of the bar.
        super.onDraw(canvas);
        if (!initialized) {
            return;
        }
        // Radius is half the FAB size, about 18 px less than the notch's half-size.
        canvas.drawCircle(indicatorX, indicatorY, fabSize / 2f, fabPaint);
        Drawable[] drawableArr = menuIcons;
        Drawable drawable = drawableArr[selectedIndex];
        float centerX = indicatorX;
        Drawable[] drawableArr2 = menuIcons;
        // Bounds center the icon on the indicator at its intrinsic size, and the halves use
        // integer division, so a 25 px icon at x 671 spans 659 to 683.
        int intrinsicWidth = (int) (centerX - (drawableArr2[selectedIndex].getIntrinsicWidth() / 2));
        float centerY = indicatorY;
        Drawable[] drawableArr3 = menuIcons;
        int intrinsicHeight = (int) (centerY - (drawableArr3[selectedIndex].getIntrinsicHeight() / 2));
        float centerX2 = indicatorX;
        Drawable[] drawableArr4 = menuIcons;
        int intrinsicWidth2 = (int) (centerX2 + (drawableArr4[selectedIndex].getIntrinsicWidth() / 2));
        float centerY2 = indicatorY;
        Drawable[] drawableArr5 = menuIcons;
        drawable.setBounds(intrinsicWidth, intrinsicHeight, intrinsicWidth2, (int) (centerY2 + (drawableArr5[selectedIndex].getIntrinsicHeight() / 2)));
        Drawable[] drawableArr6 = menuIcons;
        // Tinted on every frame with fabIconTintColor; a null result skips only the icon.
        Drawable drawableTintDrawable = tintDrawable(drawableArr6[selectedIndex], fabIconTintColor);
        if (drawableTintDrawable != null) {
            drawableTintDrawable.draw(canvas);
        }
        canvas.drawPath(navPath, navPaint);
    }

    @Override
    protected void onMeasure(int i, int i2) {
        // Height is forced to the layout height plus vertical padding with mode 1073741824
        // (MeasureSpec.EXACTLY); the width spec passes through unchanged.
        super.onMeasure(i, View.MeasureSpec.makeMeasureSpec(getResources().getDimensionPixelSize(R.dimen.cbn_layout_height) + getPaddingTop() + getPaddingBottom(), 1073741824));
    }

    public final void setAnimDuration(long j) {
        animDuration = j;
    }

    /**
     * The paint-backed setters update their Paint at once, so values set before setMenuItems still
     * take effect once drawing starts.
     */
    public final void setFabBackgroundColor(int i) {
        fabBackgroundColor = i;
        fabPaint.setColor(i);
        if (initialized) {
            invalidate();
        }
    }

    public final void setFabElevation(float f) {
        fabElevation = f;
        fabPaint.setShadowLayer(f,0.0f, 6.0f, shadowColor);
        if (initialized) {
            invalidate();
        }
    }

    /**
     * onDraw reads fabIconTintColor on every frame, so the invalidate is enough to show the new
     * tint.
     */
    public final void setFabIconTintColor(int i) {
        fabIconTintColor = i;
        if (initialized) {
            refreshItemTints();
            invalidate();
        }
    }

    /**
     * createNavItems hands this color to each item view, so setMenuItems applies whatever value is
     * current when it runs; the text colors below follow the same path.
     */
    public final void setItemIconTintColor(int i) {
        itemIconTintColor = i;
        if (initialized) {
            refreshItemTints();
            invalidate();
        }
    }

    public final void setNavBackgroundColor(int i) {
        navBackgroundColor = i;
        navPaint.setColor(i);
        if (initialized) {
            invalidate();
        }
    }

    public final void setNavElevation(float f) {
        navElevation = f;
        navPaint.setShadowLayer(f,0.0f, 6.0f, shadowColor);
        if (initialized) {
            invalidate();
        }
    }

    public final void setTextColor_selected(int i) {
        textColorSelected = i;
        if (initialized) {
            refreshItemTints();
            invalidate();
        }
    }

    public final void setTextColor_unselected(int i) {
        textColorUnselected = i;
        if (initialized) {
            refreshItemTints();
            invalidate();
        }
    }

    /**
     * Has no members; the marker constructor only forwards to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
