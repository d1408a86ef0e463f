/*
 * Concrete binding for item_history_rv. mapBindings walks the inflated hierarchy into an 11-slot
 * array, the private constructor casts each slot into the parent's fields, and a nested ad layout
 * binding is built from slot 2. The layout has no variables or observable fields, so the binding
 * cycle only toggles a dirty flag: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is non-zero.
 */
package com.talrevio.plant_identification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrevio.plant_identification.R;

public class ItemHistoryRvBindingImpl extends ItemHistoryRvBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 10 of the bindings array; slots 0 to 2 are not listed here
        // and are found without an id lookup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.historyCard, 3);
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.insect_img, 5);
        sViewsWithIds.put(R.id.titleLayout, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.type, 8);
        sViewsWithIds.put(R.id.date, 9);
        sViewsWithIds.put(R.id.ad_frame, 10);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final com.talrevio.plant_identification.databinding.AdmobNativeNomediMediumLayoutBinding mboundView1;

    public ItemHistoryRvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size, one slot for each index 0 to 10 used in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemHistoryRvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 may be null; in that case mboundView1 stays null and no nested binding is
        // created.
        Object temp_mboundView1 = bindings[2];
        this.mboundView1 = temp_mboundView1 != null ? com.talrevio.plant_identification.databinding.AdmobNativeNomediMediumLayoutBinding.bind((android.view.View)temp_mboundView1) : null;
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        // Called last so the dirty flag is set only after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0 only, replacing the all-ones initial value; any non-zero value means
                // bindings are pending.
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
        // There are no variables here, so nothing is stored, the id is ignored and true is
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
