/*
 * Supplies the concrete LayoutItemAppBinding. A static table gives each of the eight child view
 * ids a slot, mapBindings fills a nine-slot array from the view tree, and the constructor passes
 * those slots into the superclass fields. No variables are stored and no fields are observed, so
 * the rebind cycle tracks just one dirty bit. invalidateAll sets it, hasPendingBindings reports it
 * and executeBindings clears it.
 */
package app.torrino.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.torrino.android.R;

public class LayoutItemAppBindingImpl extends LayoutItemAppBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts need their own bindings.
        sIncludes = null;
        // Slot 0 is left for the root, so child slots run 1 to 8; for example tv_app_id goes to 4,
        // which is why bindings[4] becomes tvAppId below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_list_view, 1);
        sViewsWithIds.put(R.id.iv_list_logo, 2);
        sViewsWithIds.put(R.id.tv_app_name_list, 3);
        sViewsWithIds.put(R.id.tv_app_id, 4);
        sViewsWithIds.put(R.id.tv_technology, 5);
        sViewsWithIds.put(R.id.cl_grid_view, 6);
        sViewsWithIds.put(R.id.iv_grid_logo, 7);
        sViewsWithIds.put(R.id.tv_app_name_grid, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutItemAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root at slot 0 plus the eight mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutItemAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: clGridView comes first
        // but reads slot 6, clListView reads slot 1. The 0 says no observable local fields are
        // tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's own tag before setRootTag leaves setRootTag as the one thing that
        // ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for the first rebind, so a new binding starts with
        // pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized so that invalidateAll, hasPendingBindings and executeBindings do not
        // interleave their reads and writes of mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; after invalidateAll this is 1 until executeBindings
            // resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every variableId, known or not, yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports no change, so nothing observed ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a rebind only clears the dirty bits.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then sets it to 1, which
     * executeBindings later clears to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
