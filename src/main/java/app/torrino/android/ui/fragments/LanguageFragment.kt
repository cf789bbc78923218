/*
 * Shows a fixed list of languages, saves the one the user confirms and then starts
 * AnimationActivity. onViewCreated builds the list from createList, sorts it by English name,
 * ticks the entry whose name matches the saved "language" preference, and hands the list to
 * LanguageAdapter2. Tapping a row stores its model in languageData and opens a reused confirmation
 * bottom sheet. The sheet's continue button passes that model to setLanguage, which writes the
 * "local" and "language" preferences before starting the activity. However the sheet is closed,
 * the adapter then redraws every row.
 */
package app.torrino.android.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.torrino.android.R
import app.torrino.android.base.BaseFragment
import app.torrino.android.databinding.FragmentLanguageBinding
import app.torrino.android.network.ApiInterface
import app.torrino.android.network.models.customerLanguage.CustomerLanguageModel
import app.torrino.android.repository.SplashRepository
import app.torrino.android.ui.activities.AnimationActivity
import app.torrino.android.ui.adapters.LanguageAdapter2
import app.torrino.android.ui.viewmodel.SplashViewModel
import app.torrino.android.utililty.Prefs
import com.obvomex.baselibrary.titlebar.AMSTitleBar
import com.obvomex.baselibrary.titlebar.AMSTitleBarListener
import com.google.android.material.bottomsheet.BottomSheetDialog

class LanguageFragment : BaseFragment<SplashViewModel, FragmentLanguageBinding, SplashRepository>(), AMSTitleBarListener,
    Animation.AnimationListener {

    /**
     * Set only by the adapter's row callback, just before showBottomSheet runs, so the continue
     * button uses the model of the latest tapped row. Because the field is lateinit, reading it
     * before any tap would throw.
     */
    private lateinit var languageData: CustomerLanguageModel

    /**
     * Created once per view in onViewCreated and reused for every tap; its dismiss listener is
     * attached only there.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registers this fragment so that presses on the title bar's left button reach
        // onLeftButtonClick.
        binding.amsTitleBar.setTitleBarListener(this)

        with(binding.amsTitleBar) {
            setTitleBarHeading(resources.getString(R.string.language))
        }

        bottomSheetDialog = BottomSheetDialog(requireContext())

        val languageList: ArrayList<CustomerLanguageModel> = createList()

        // The sort compares the English name, not the native one. For example, Afrikaans, Amharic
        // and Arabic end up in that order, although createList adds Arabic first.
        if (languageList.size > 1)
            languageList.sortBy { it.name }

        // This preference holds a display name, the same value setLanguage saves under "language",
        // so the match below is by name rather than by code.
        val selectedLanguage = Prefs.getString(requireContext(), "language")
        // With no saved name, the isChecked flags stay as the model was built. Otherwise every
        // flag is overwritten, and because the names in the list are distinct, at most one row is
        // ticked.
        if (selectedLanguage.isNotEmpty()) {
            languageList.forEach {
                it.isChecked = it.name == selectedLanguage
            }
        }

        // The callback receives the tapped row's model. It must assign languageData before calling
        // showBottomSheet, because the continue listener reads that field.
        val adapter = LanguageAdapter2(languageList, requireContext()) {
            languageData = it
            showBottomSheet()
        }

        with(binding) {

            rvLanguage.apply {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                isNestedScrollingEnabled = true
                this.adapter = adapter
            }
        }

        // Runs after the close icon or any other dismissal and redraws all rows from languageList.
        bottomSheetDialog.setOnDismissListener {
            adapter.notifyDataSetChanged()
        }
    }

    private fun showBottomSheet() {

        // The content is inflated again on every call, so the close and continue listeners below
        // attach to fresh views each time.
        bottomSheetDialog.setContentView(R.layout.language_confirmation_dialog)

        val closeIv = bottomSheetDialog.findViewById<ImageView>(R.id.iv_close)
        val continueBtn = bottomSheetDialog.findViewById<TextView>(R.id.btn_continue)

        // The layout must contain iv_close and btn_continue. If either is missing, findViewById
        // returns null and the !! throws.
        closeIv!!.setOnClickListener {

            bottomSheetDialog.dismiss()
        }

        continueBtn!!.setOnClickListener {

            setLanguage(languageData)
        }

        bottomSheetDialog.show()
    }

    private fun setLanguage(language: CustomerLanguageModel) {

        // Only the part of the code before the first "-" is stored as the locale
        val local = language.code.split("-")[0]
        // Worked cases: "zh-hk" gives "zh" and "ca-bal" gives "ca". Codes with no dash, such as
        // "ja" or "gsw", are kept whole.
        Prefs.saveString(requireContext(), "local", local)
        // onViewCreated later compares this stored name against each entry to tick the saved row.
        Prefs.saveString(requireContext(), "language", language.name)

        // Both preferences are written before the activity is started.
        startActivity(
            Intent(
                requireContext(),
                AnimationActivity::class.java
            )
        )
    }

    /**
     * Most codes are language-region pairs, but "ja", "es" and "gsw" have no region part. The
     * order of the entries here does not matter, because onViewCreated sorts the list by name.
     */
    private fun createList(): ArrayList<CustomerLanguageModel> {

        return ArrayList<CustomerLanguageModel>().apply {
            add(CustomerLanguageModel("Arabic", "عربي", "ar-ar"))
            add(CustomerLanguageModel("Afrikaans", "Afrikaans", "af-af"))
            add(CustomerLanguageModel("Amharic", "አማርኛ", "am-am"))
            add(CustomerLanguageModel("Bulgarian", "Български", "bg-bg"))
            add(CustomerLanguageModel("Czech", "Čeština", "cs-cs"))
            add(CustomerLanguageModel("Finnish", "Suomi", "fi-fi"))
            add(CustomerLanguageModel("Croatian", "Hrvatski", "hr-hr"))
            add(CustomerLanguageModel("Indonesian", "Bahasa Indonesia", "in-in"))
            add(CustomerLanguageModel("Malay", "Bahasa Melayu", "ms-ms"))
            add(CustomerLanguageModel("Swahili", "Kiswahili", "sw-sw"))
            add(CustomerLanguageModel("Zulu", "isiZulu", "zu-zu"))
            add(CustomerLanguageModel("Catalan", "Català", "ca-ca"))
            add(CustomerLanguageModel("Catalan (Balear)", "Català (Balear)", "ca-bal"))
            add(CustomerLanguageModel("Chinese (China)", "简体中文", "zh-cn"))
            add(CustomerLanguageModel("Chinese (Hong Kong)", "香港中文版", "zh-hk"))
            add(CustomerLanguageModel("Chinese (Taiwan)", "繁體中文", "zh-tw"))
            add(CustomerLanguageModel("Dutch", "Nederlands", "nl-nl"))
            add(CustomerLanguageModel("Dutch (Belgium)", "Nederlands (België)", "nl-be"))
            add(CustomerLanguageModel("Danish", "Dansk", "da-dk"))
            add(CustomerLanguageModel("English (Australia)", "English (Australia)", "en-au"))
            add(CustomerLanguageModel("English (Canada)", "English (Canada)", "en-ca"))
            add(CustomerLanguageModel("English (New Zealand)", "English (New Zealand)", "en-nz"))
            add(CustomerLanguageModel("English (South Africa)", "English (South Africa)", "en-sa"))
            add(CustomerLanguageModel("English (UK)", "English (UK)", "en-gb"))
            add(CustomerLanguageModel("English (United States)", "English (United States)", "en-us"))
            add(CustomerLanguageModel("French (Belgium)", "Français de Belgique", "fr-be"))
            add(CustomerLanguageModel("French (Canada)", "Français du Canada", "fr-ca"))
            add(CustomerLanguageModel("French (France)", "Français", "fr-fr"))
            add(CustomerLanguageModel("German", "Deutsch", "de-de"))
            add(CustomerLanguageModel("German (Switzerland)", "Deutsch (Schweiz)", "de-ch"))
            add(CustomerLanguageModel("Hebrew", "עִברִית", "iw-il"))
            add(CustomerLanguageModel("Hindi", "हिन्दी", "hi-in"))
            add(CustomerLanguageModel("Spanish (Argentina)", "Español de Argentina", "es-ar"))
            add(CustomerLanguageModel("Italian", "Italiano", "it-it"))
            add(CustomerLanguageModel("Japanese", "日本語", "ja"))
            add(CustomerLanguageModel("Korean", "한국어", "ko-kr"))
            add(CustomerLanguageModel("Polish", "Polskie", "pl-jp"))
            add(CustomerLanguageModel("Persian", "فارسی", "fa-ir"))
            add(CustomerLanguageModel("Persian (Afghanistan)", "فارسی (افغانستان)", "fa-af"))
            add(CustomerLanguageModel("Portuguese (Brazil)", "Português do Brasil", "pt-br"))
            add(CustomerLanguageModel("Portuguese (Portugal)", "Português", "pt-pt"))
            add(CustomerLanguageModel("Russian", "Русский", "ru-ru"))
            add(CustomerLanguageModel("Spanish (Chile)", "Español de Chile", "es-cl"))
            add(CustomerLanguageModel("Spanish (Colombia)", "Español de Colombia", "es-co"))
            add(CustomerLanguageModel("Spanish (Costa Rica)", "Español de Costa Rica", "es-cr"))
            add(CustomerLanguageModel("Spanish (Guatemala)", "Español de Guatemala", "es-gt"))
            add(CustomerLanguageModel("Spanish (Mexico)", "Español de México", "es-mx"))
            add(CustomerLanguageModel("Spanish (Peru)", "Español de Perú", "es-pe"))
            add(CustomerLanguageModel("Spanish (Puerto Rico)", "Español de Puerto Rico", "es-pr"))
            add(CustomerLanguageModel("Spanish (Spain)", "Español", "es"))
            add(CustomerLanguageModel("Spanish (Uruguay)", "Español de Uruguay", "es-uy"))
            add(CustomerLanguageModel("Spanish (Venezuela)", "Español de Venezuela", "es-ve"))
            add(CustomerLanguageModel("Swedish", "Svenska", "sv-se"))
            add(CustomerLanguageModel("Swiss German", "Schwyzerdütsch", "gsw"))
            add(CustomerLanguageModel("Thai", "ไทย", "th-th"))
            add(CustomerLanguageModel("Turkish", "Türkçe", "tr-tr"))
            add(CustomerLanguageModel("Vietnamese", "Tiếng Việt", "vi-vi"))
        }
    }

    override fun onAnimationStart(animation: Animation?) {

    }

    override fun onAnimationEnd(animation: Animation?) {

    }

    override fun onAnimationRepeat(animation: Animation?) {

    }

    /**
     * Handling of the left button is delegated to the base class's leftButtonHandle, with this
     * fragment passed along.
     */
    override fun onLeftButtonClick(leftButton: AMSTitleBar.LeftButtonType) {
        leftButtonHandle(leftButton, this)
    }

    /**
     * The binding is inflated without attaching it to container.
     */
    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentLanguageBinding.inflate(inflater, container, false)

    /**
     * The repository gets an ApiInterface built through remoteDataSource.
     */
    override fun getFragmentRepository() = SplashRepository(
        remoteDataSource.buildApi(ApiInterface::class.java)
    )

    /**
     * Gives the base class the SplashViewModel type to use for this screen.
     */
    override fun getViewModel(): Class<SplashViewModel> = SplashViewModel::class.java
}
