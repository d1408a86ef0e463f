/*
 * Turns an inflated fragment_profile tree into a binding. mapBindings fills thirteen slots; twelve
 * go to the base fields in the base constructor's order, and the LinearLayout root is kept
 * privately. Afterwards only one dirty bit changes: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it, each under the instance lock. There
 * are no binding expressions, so a rebind changes no view.
 */
package com.talrevio.plant_identification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrevio.plant_identification.R;

/**
 * Concrete binding for fragment_profile, a layout with no variables. It only maps the views and
 * tracks one dirty bit.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The ids occupy slots 1 to 12; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profile_img, 1);
        sViewsWithIds.put(R.id.user_name, 2);
        sViewsWithIds.put(R.id.locationIcon, 3);
        sViewsWithIds.put(R.id.location, 4);
        sViewsWithIds.put(R.id.post_counts, 5);
        sViewsWithIds.put(R.id.likes_counts, 6);
        sViewsWithIds.put(R.id.followers, 7);
        sViewsWithIds.put(R.id.followers_counts, 8);
        sViewsWithIds.put(R.id.following, 9);
        sViewsWithIds.put(R.id.following_counts, 10);
        sViewsWithIds.put(R.id.profile_post_RV, 11);
        sViewsWithIds.put(R.id.notPostLayout, 12);
    }

    /**
     * Kept so its tag can be cleared, because the base class has no field for the root.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the highest slot, 12, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers and parameter order differ. followers from slot 7 comes first and userName
        // from slot 2 comes last, so a new view must be placed by parameter name, not by slot.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value set by the field initializer with 1 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    /**
     * Marks the binding dirty under the lock before scheduling, so hasPendingBindings reports true
     * from this point on.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads under the same lock as the writers, and stays true until executeBindings runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id yields true, and nothing is kept.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields were registered (the count is 0), so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag and nothing else.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
