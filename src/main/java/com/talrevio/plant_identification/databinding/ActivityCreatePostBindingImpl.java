/*
 * Concrete create-post binding that maps the layout's id-bearing views into an array once and
 * casts each slot into the matching field of its parent class. It then runs a minimal rebinding
 * cycle. With no variables or observed fields, the dirty flag is the only state: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * it is still set.
 */
package com.talrevio.plant_identification.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrevio.plant_identification.R;

public class ActivityCreatePostBindingImpl extends ActivityCreatePostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the
        // root, so the ids take slots 1 to 23.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.ad_fram, 3);
        sViewsWithIds.put(R.id.shimmer_layout, 4);
        sViewsWithIds.put(R.id.cardView3, 5);
        sViewsWithIds.put(R.id.post_img, 6);
        sViewsWithIds.put(R.id.image_upload_progress_bar, 7);
        sViewsWithIds.put(R.id.linearLayout4, 8);
        sViewsWithIds.put(R.id.post_title, 9);
        sViewsWithIds.put(R.id.constraintLayout3, 10);
        sViewsWithIds.put(R.id.imageView, 11);
        sViewsWithIds.put(R.id.post_location, 12);
        sViewsWithIds.put(R.id.get_auto_location, 13);
        sViewsWithIds.put(R.id.constraintLayout4, 14);
        sViewsWithIds.put(R.id.imageView1, 15);
        sViewsWithIds.put(R.id.spinner, 16);
        sViewsWithIds.put(R.id.spinnerTV, 17);
        sViewsWithIds.put(R.id.constraintLayout9, 18);
        sViewsWithIds.put(R.id.imageView55, 19);
        sViewsWithIds.put(R.id.post_description, 20);
        sViewsWithIds.put(R.id.post_btn, 21);
        sViewsWithIds.put(R.id.textView4, 22);
        sViewsWithIds.put(R.id.progress_bar, 23);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCreatePostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root into a 24-element array: the root plus the 23
        // id-mapped views. sIncludes is null, so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityCreatePostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from the slot its id was given above. For example, R.id.ad_fram
        // maps to 3, so bindings[3] becomes adFram. The 0 tells the base class there are no
        // observable fields.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.EditText) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ProgressBar) bindings[23]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
            , (android.widget.Spinner) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Slot 0 is the layout's root, which is also a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag on the root after mapping. setRootTag then attaches this binding to
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means bindings are pending. 0x1L is the single flag this
                // binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writes in invalidateAll and executeBindings.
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
        // No observed fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views here, so the only work is clearing the dirty flag.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces that with 0x1L before
     * any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
