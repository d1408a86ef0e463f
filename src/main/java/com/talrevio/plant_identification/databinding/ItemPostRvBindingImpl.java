/*
 * Concrete binding for item_post_rv. mapBindings fills a 21-slot array from the inflated tree, and
 * the private constructor casts slots into the parent's nineteen fields, keeps the root layout,
 * and builds an AdmobNativeMediumLayoutBinding from slot 2 when that slot is present. The layout
 * has no variables or observable fields, so the rebind cycle reduces to a dirty flag guarded by
 * the instance lock: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings tests it.
 */
package com.talrevio.plant_identification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrevio.plant_identification.R;

public class ItemPostRvBindingImpl extends ItemPostRvBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids map to slots 3 to 20; slots 0, 1 and 2 (root, shimmer and included ad layout) have
        // no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainLayout, 3);
        sViewsWithIds.put(R.id.profile_lay, 4);
        sViewsWithIds.put(R.id.user_dp, 5);
        sViewsWithIds.put(R.id.linearLayout2, 6);
        sViewsWithIds.put(R.id.user_name, 7);
        sViewsWithIds.put(R.id.location, 8);
        sViewsWithIds.put(R.id.post_time, 9);
        sViewsWithIds.put(R.id.post_caption, 10);
        sViewsWithIds.put(R.id.post_img, 11);
        sViewsWithIds.put(R.id.like_btn, 12);
        sViewsWithIds.put(R.id.like_heart, 13);
        sViewsWithIds.put(R.id.likes_count, 14);
        sViewsWithIds.put(R.id.comment_btn, 15);
        sViewsWithIds.put(R.id.comments_count, 16);
        sViewsWithIds.put(R.id.views_btn, 17);
        sViewsWithIds.put(R.id.views_count, 18);
        sViewsWithIds.put(R.id.view_details, 19);
        sViewsWithIds.put(R.id.ad_frame, 20);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final com.talrevio.plant_identification.databinding.AdmobNativeMediumLayoutBinding mboundView1;

    public ItemPostRvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count, one more than the highest slot, 20, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemPostRvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange never having a
        // field to react to. Slots are cast in the parent's parameter order; for example, slot 20
        // (ad_frame) becomes adFrame and slot 1 becomes shimmerLayout.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root and shimmer views have no entry in sViewsWithIds; their tags are cleared once
        // they have been resolved into fields.
        this.mboundView0.setTag(null);
        Object temp_mboundView1 = bindings[2];
        this.mboundView1 = temp_mboundView1 != null ? com.talrevio.plant_identification.databinding.AdmobNativeMediumLayoutBinding.bind((android.view.View)temp_mboundView1) : null;
        this.shimmerLayout.setTag(null);
        // Tags root with this binding, which lets the library look the binding up from the view
        // later.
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
        // Synchronized like invalidateAll and executeBindings, so a flag set on another thread is
        // seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No variables are bound here, so executing bindings only marks the state as clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
