/*
 * Binds activity_main by collecting its views into a fifteen-slot array and casting each slot to
 * the type the base class declares. The layout has no variables, so the only state is one dirty
 * bit. The field starts as all ones, the constructor's invalidateAll sets it to 0x1 and requests a
 * rebind, and executeBindings just clears it.
 */
package com.talrevio.plant_identification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrevio.plant_identification.R;

/**
 * Concrete binding for activity_main, a layout with no variables. It only maps the views and tracks
 * one dirty bit.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot; slot 0 is absent because mapBindings puts the root there,
     * which is why drawerLayout comes from bindings[0].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No include is tracked: navigation_layout is found as an ordinary id in slot 14 and bound
        // by NavigationLayoutBinding.bind in the constructor.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menu, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.premium_icon, 3);
        sViewsWithIds.put(R.id.menuDot, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
        sViewsWithIds.put(R.id.shimmer_layout, 6);
        sViewsWithIds.put(R.id.ad_frame, 7);
        sViewsWithIds.put(R.id.bottom_navigation, 8);
        sViewsWithIds.put(R.id.home, 9);
        sViewsWithIds.put(R.id.blog, 10);
        sViewsWithIds.put(R.id.scan, 11);
        sViewsWithIds.put(R.id.identify, 12);
        sViewsWithIds.put(R.id.profile, 13);
        sViewsWithIds.put(R.id.navigation_layout, 14);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: 0 for the root plus the 14 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.blog maps to 10, so bindings[10] is cast to ImageView and passed as blog;
        // a mismatched class in the layout throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (bindings[14] != null) ? com.talrevio.plant_identification.databinding.NavigationLayoutBinding.bind((android.view.View) bindings[14]) : null
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // Clears the tag mapBindings read, then setRootTag marks the root with this binding so
        // DataBindingUtil.getBinding can find it.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value and stores nothing, since there are no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
