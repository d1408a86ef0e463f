/*
 * Concrete binding for the post details layout. It maps each view in the inflated tree into a slot
 * array, hands the slots to the parent constructor as typed fields, and tracks pending work in a
 * single dirty-flag word. The binding uses no variables and observes no fields, so a rebind pass
 * only clears the flag. invalidateAll, hasPendingBindings and executeBindings each read or write
 * mDirtyFlags under the instance lock.
 */
package com.talrevio.plant_identification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrevio.plant_identification.R;

public class ActivityPostDetailsBindingImpl extends ActivityPostDetailsBinding  {

    /**
     * No included layouts are registered here, so the constructor wraps the view in slot 2 by hand
     * instead of leaving it to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot index in the bindings array. Slots 0 to 2 are absent because
     * the root, the shimmer layout and the included layout root are found by their binding tags
     * instead. For example, R.id.share maps to slot 7, which the constructor casts to ImageView
     * and passes as share.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.back_btn, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.privacy, 6);
        sViewsWithIds.put(R.id.share, 7);
        sViewsWithIds.put(R.id.post_title, 8);
        sViewsWithIds.put(R.id.cardView2, 9);
        sViewsWithIds.put(R.id.post_img, 10);
        sViewsWithIds.put(R.id.cardView4, 11);
        sViewsWithIds.put(R.id.like_btn, 12);
        sViewsWithIds.put(R.id.like_heart, 13);
        sViewsWithIds.put(R.id.likes_count, 14);
        sViewsWithIds.put(R.id.comment_btn, 15);
        sViewsWithIds.put(R.id.comment_icon, 16);
        sViewsWithIds.put(R.id.comments_count, 17);
        sViewsWithIds.put(R.id.views_btn, 18);
        sViewsWithIds.put(R.id.views_icon, 19);
        sViewsWithIds.put(R.id.views_count, 20);
        sViewsWithIds.put(R.id.constraintLayout2, 21);
        sViewsWithIds.put(R.id.user_dp, 22);
        sViewsWithIds.put(R.id.linearLayout2, 23);
        sViewsWithIds.put(R.id.user_name, 24);
        sViewsWithIds.put(R.id.post_time, 25);
        sViewsWithIds.put(R.id.bookmark_btn, 26);
        sViewsWithIds.put(R.id.linearLayout3, 27);
        sViewsWithIds.put(R.id.description_tit, 28);
        sViewsWithIds.put(R.id.descriptionTv, 29);
        sViewsWithIds.put(R.id.comment_et, 30);
        sViewsWithIds.put(R.id.submitRemarkIv, 31);
        sViewsWithIds.put(R.id.ad_frame, 32);
        sViewsWithIds.put(R.id.textView2, 33);
        sViewsWithIds.put(R.id.remark_rv, 34);
        sViewsWithIds.put(R.id.view_older_remarks_view, 35);
        sViewsWithIds.put(R.id.view_older_tv, 36);
        sViewsWithIds.put(R.id.related_post_tv, 37);
        sViewsWithIds.put(R.id.related_post_rv, 38);
        sViewsWithIds.put(R.id.progressBar, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.talrevio.plant_identification.databinding.AdmobNativeNomediMediumLayoutBinding mboundView1;

    public ActivityPostDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the tree under root once and fills a 40-slot array, indexes 0 to 39; 40 is one
        // more than the largest slot index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityPostDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange never
        // reporting a change. Each cast relies on the view in that slot having the stated class,
        // so a layout edit that changes a view's class throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.EditText) bindings[30]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.ImageView) bindings[7]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the mapping tag on the root so it no longer carries binding data; the shimmer
        // layout is treated the same way below.
        this.mboundView0.setTag(null);
        // Slot 2 is empty when no view was mapped there, and then the include binding is null, so
        // any reader must check it.
        this.mboundView1 = (bindings[2] != null) ? com.talrevio.plant_identification.databinding.AdmobNativeNomediMediumLayoutBinding.bind((android.view.View) bindings[2]) : null;
        this.shimmerLayout.setTag(null);
        // Stores this binding on the root view so that a later lookup from the view returns this
        // instance.
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs in the bit; with a single flag bit, 1 simply means work
                // is pending.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executeBindings through the runtime
        // rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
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
        // There is no bound value to push into any view, so executing a rebind only marks the
        // binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
