/*
 * Concrete binding for the profile layout, built the same way as the post details binding.
 * mapBindings fills a 24-slot array from the view tree, and the constructor casts the slots into
 * the parent's typed fields. A single dirty-flag word, read and written under the instance lock,
 * records whether a rebind is pending. No variables or observed fields are used, so a rebind pass
 * only clears the flag.
 */
package com.talrevio.plant_identification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrevio.plant_identification.R;

public class ActivityProfileBindingImpl extends ActivityProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 23 come from view ids; slot 0 is the root, slot 1 the shimmer layout and slot
        // 2 the included layout root, all found by binding tags. For example, R.id.add_friend_btn
        // maps to slot 23, which is cast to AppCompatButton in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 3);
        sViewsWithIds.put(R.id.profile_img, 4);
        sViewsWithIds.put(R.id.user_name, 5);
        sViewsWithIds.put(R.id.location, 6);
        sViewsWithIds.put(R.id.locationIcon, 7);
        sViewsWithIds.put(R.id.linearLayout5, 8);
        sViewsWithIds.put(R.id.post_counts, 9);
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.likes_counts, 11);
        sViewsWithIds.put(R.id.view2, 12);
        sViewsWithIds.put(R.id.followers, 13);
        sViewsWithIds.put(R.id.followers_counts, 14);
        sViewsWithIds.put(R.id.view3, 15);
        sViewsWithIds.put(R.id.following, 16);
        sViewsWithIds.put(R.id.following_counts, 17);
        sViewsWithIds.put(R.id.ad_frame, 18);
        sViewsWithIds.put(R.id.myPost, 19);
        sViewsWithIds.put(R.id.profile_post_RV, 20);
        sViewsWithIds.put(R.id.notPostLayout, 21);
        sViewsWithIds.put(R.id.notPost, 22);
        sViewsWithIds.put(R.id.add_friend_btn, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.talrevio.plant_identification.databinding.AdmobNativeNomediMediumLayoutBinding mboundView1;

    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is one more than the largest slot index used, 23, so every mapped view has a place in
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable local fields. Slots 10, 12 and 15 are cast only to View;
        // every other cast must match the view's class in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The include binding exists only when slot 2 holds a view; otherwise it is null.
        this.mboundView1 = (bindings[2] != null) ? com.talrevio.plant_identification.databinding.AdmobNativeNomediMediumLayoutBinding.bind((android.view.View) bindings[2]) : null;
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1 and requests a rebind, so the first executeBindings call marks
        // the binding clean.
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
            // Any non-zero value means work is pending, including the all-ones value the field
            // holds before invalidateAll runs.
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
        synchronized(this) {
            // Nothing is written into views here, so a rebind only clears the flag and
            // hasPendingBindings becomes false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
