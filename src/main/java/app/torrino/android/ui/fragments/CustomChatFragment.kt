/*
 * Picks a support chat from the cached default data and shows it in the chat view, or a
 * placeholder image when nothing fits. onViewCreated sets up the title bar from the "postTitle"
 * and "fromBottom" arguments and then calls onRefreshClick. onRefreshClick chooses one support
 * module, turns it into a chat config and switches which of the two views is visible. Title-bar
 * taps on the left button go to the base fragment's leftButtonHandle.
 */
package app.torrino.android.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.torrino.android.base.BaseFragment
import app.torrino.android.databinding.FragmentCustomChatBinding
import app.torrino.android.network.API
import app.torrino.android.network.ApiData
import app.torrino.android.network.ApiInterface
import app.torrino.android.repository.SplashRepository
import app.torrino.android.ui.activities.HomeActivity
import app.torrino.android.ui.viewmodel.SplashViewModel
import app.torrino.android.utililty.ViewUtils
import com.obvomex.baselibrary.titlebar.AMSTitleBar
import com.obvomex.baselibrary.titlebar.AMSTitleBarListener
import com.obvomex.chatlibrary.AMSChatUtils
import com.obvomex.chatlibrary.AMSChatValue

/**
 * Support chat: shows the first active support module of the default data (Intercom, a chat page
 * or a chat script), or the no-chat image when none is active.
 */
class CustomChatFragment : BaseFragment<SplashViewModel, FragmentCustomChatBinding, SplashRepository>(), AMSTitleBarListener {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering the listener is what routes left-button taps to onLeftButtonClick below.
        binding.titleBarChat.setTitleBarListener(this)
        // Without a "postTitle" argument, the heading keeps whatever the layout sets.
        arguments?.getString("postTitle")?.let { binding.titleBarChat.setTitleBarHeading(it) }
        // A tab root shows the menu button when the activity has a menu; a pushed screen goes back.
        if (arguments?.getBoolean("fromBottom") == true) {
            // Only runs for "fromBottom"; otherwise the left button is left as the layout sets it.
            binding.titleBarChat.setLeftButton(
                if ((requireActivity() as HomeActivity).isMenuEnabled) AMSTitleBar.LeftButtonType.MENU else AMSTitleBar.LeftButtonType.NONE
            )
        }
        // The first fill runs here, after the binding and title bar are set up.
        onRefreshClick()
    }

    /**
     * Shows the active module again, as when its tab is selected.
     */
    fun onRefreshClick() {
        // A null anywhere along theme, subscription_add_ons or customer_support_modules leaves
        // modules null, which ends in the no-chat image.
        val modules = ApiData.getInstance().getDefaultData(requireContext()).theme?.subscription_add_ons?.customer_support_modules
        // The first module with module_status 1 wins, in list order; takeIf then drops it unless
        // the add-on's own status is 1, so an add-on with status 0 shows no chat even when it
        // holds an active module.
        val module = modules?.data?.firstOrNull { it.module_status == 1 }.takeIf { modules?.status == 1 }
        val data = module?.module_data
        // Intercom is tested before the URL and script, and a URL wins over a script, so a
        // non-Intercom module with both module_url and module_script set opens the URL.
        val config = when {
            module == null || data == null -> null
            // Missing Intercom ids become empty strings rather than falling through to the no-chat
            // image.
            module.module == API.INTERCOM_CHAT -> AMSChatValue.Builder.setChatType(AMSChatUtils.ChatType.INTERCOM_CHAT)
                .setChatAppId(data.android_app_id ?: "").setChatApiKey(data.android_api_key ?: "")
            !data.module_url.isNullOrEmpty() -> AMSChatValue.Builder.setChatType(AMSChatUtils.ChatType.WEB_URL).setChatUrl(data.module_url)
            !data.module_script.isNullOrEmpty() -> AMSChatValue.Builder.setChatType(AMSChatUtils.ChatType.WEB_SCRIPT).setChatScript(data.module_script)
            else -> null
        }
        if (config == null) {
            ViewUtils.gone(binding.chatwebview)
            ViewUtils.show(binding.imgNoBlog)
        } else {
            ViewUtils.show(binding.chatwebview)
            ViewUtils.gone(binding.imgNoBlog)
            // The builder is built only here, once a config has been chosen.
            binding.chatwebview.setChatConfig(config.build())
        }
    }

    override fun onLeftButtonClick(leftButton: AMSTitleBar.LeftButtonType) {
        leftButtonHandle(leftButton, this)
    }

    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentCustomChatBinding.inflate(inflater, container, false)

    /**
     * Nothing in this fragment calls the view model; the repository is built because BaseFragment
     * asks for one.
     */
    override fun getFragmentRepository() = SplashRepository(remoteDataSource.buildApi(ApiInterface::class.java))

    override fun getViewModel() = SplashViewModel::class.java
}
