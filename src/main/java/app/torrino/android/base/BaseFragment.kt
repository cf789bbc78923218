/*
 * Base fragment whose onCreateView inflates the subclass's binding and builds its ViewModel
 * through a ViewModalFactory fed with the subclass's repository, then returns the binding root.
 * The navigation helpers forward to the hosting HomeActivity only while the fragment is added. Any
 * exception, such as a failed cast when another activity hosts the fragment, is printed and
 * swallowed. The lifecycle overrides only log each transition at error level under the concrete
 * class name.
 */
package app.torrino.android.base

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import app.torrino.android.network.RemoteDataSource
import app.torrino.android.ui.activities.HomeActivity

import com.obvomex.baselibrary.titlebar.AMSTitleBar

abstract class BaseFragment<VM : ViewModel, B : ViewBinding, R : BaseRepository> : Fragment() {

    /**
     * Assigned only in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: B
        protected set
    protected lateinit var viewModel: VM
    /**
     * Each fragment instance creates its own RemoteDataSource when it is constructed.
     */
    protected val remoteDataSource = RemoteDataSource()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = getFragmentBinding(inflater, container)
        val factory = ViewModalFactory(getFragmentRepository())
        // The provider is scoped to this fragment and returns an existing instance of the class if
        // one is already stored. In that case the factory, and the repository just built for it,
        // go unused.
        viewModel = ViewModelProvider(this, factory).get(getViewModel())
        return binding.root
    }

    fun  getResourceDrawable( idValue:Int):Drawable {
        return this.resources.getDrawable(idValue)
    }
    fun addFragment(fragment: Fragment) {
        try {
            if (isAdded) {
                val activity: HomeActivity = requireActivity() as HomeActivity
                activity.addFragment(fragment)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    fun leftButtonHandle(leftButton: AMSTitleBar.LeftButtonType, fragment: Fragment) {
        try {
            if (isAdded) {
                val activity = requireActivity() as HomeActivity
                activity.leftButtonHandle(leftButton, fragment)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    abstract fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun getFragmentRepository(): R

    abstract fun getViewModel(): Class<VM>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.e(this::class.java.name, "VIEW CREATED")
    }

    override fun onResume() {
        super.onResume()
        Log.e(this::class.java.name, "RESUMED")
    }

    override fun onPause() {
        super.onPause()
        Log.e(this::class.java.name, "PAUSED")
    }

    override fun onStop() {
        super.onStop()
        Log.e(this::class.java.name, "STOPPED")
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e(this::class.java.name, "DESTROYED")
    }

    override fun onDetach() {
        super.onDetach()
        Log.e(this::class.java.name, "DETACHED")
    }
}
