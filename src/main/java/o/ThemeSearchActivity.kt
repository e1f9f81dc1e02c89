/*
 * Runs a theme search screen in which a text field drives a two-destination navigation host,
 * switching between a default page and a result page. Submitting from the keyboard trims the text,
 * hands it to the shared view model and moves from the default page to the result page. The clear
 * button and destination changes keep the field, the clear button and the soft keyboard in step
 * with the current page. Query text published by the view model is written back into the field.
 */
package o

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.theme.search.ThemeSearchViewModel
import com.torlavia.stockplus.util.AndroidUtilsKt.defaultBackLongClickCallback
import com.torlavia.stockplus.util.setupToolbar
import databinding.ActivityThemeSearchBinding
import common.observe

class ThemeSearchActivity : BaseDataBindingActivity<ActivityThemeSearchBinding>() {

    companion object {
        const val SEARCH_LIMIT = 8

        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, ThemeSearchActivity::class.java)
        }
    }

    private val viewModel: ThemeSearchViewModel by viewModels()

    /**
     * Lazy so the fragment lookup happens on first use, after the layout has been inflated; the
     * cast throws if that id does not hold a NavHostFragment.
     */
    private val navController: NavController by lazy {
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.fragment_search_nav_host) as NavHostFragment
        navHostFragment.navController
    }

    override val layoutResId = R.layout.activity_theme_search

    override fun onBindingCreated(binding: ActivityThemeSearchBinding, savedInstanceState: Bundle?) {
        EventTracker.sendEvent("테마검색", "화면진입_테마검색")
        binding.apply {
            toolbar.title.text = getString(R.string.theme_search)
            setupToolbar(
                this@ThemeSearchActivity, toolbar.title,
                { finish() },
                defaultBackLongClickCallback
            )
            searchEditText.setOnClickListener {
                EventTracker.sendEvent("테마별토픽", "토픽검색영역_클릭")
            }
            searchEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                // The clear button is shown only while the field has text, and a null sequence
                // leaves its visibility as it was.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.let {
                        if (it.isEmpty()) {
                            clearButton.visibility = View.GONE
                        } else {
                            clearButton.visibility = View.VISIBLE
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }

            })
            // The listener returns the handler's result, so true consumes the IME action and false
            // leaves it to default handling.
            searchEditText.setOnEditorActionListener { _, actionId, _ ->
                handleEditorAction(actionId)
            }
            clearButton.setOnClickListener {
                onClearClicked()
            }

            // NavController also calls a newly added listener for the current destination, so the
            // default page can clear the field and show the keyboard here as well.
            navController.addOnDestinationChangedListener { _, destination, _ ->
                onDestinationChanged(destination)
            }

            KeyboardHelper.showKeyboardDelayed(this@ThemeSearchActivity, searchEditText)
        }
    }

    override fun observeViewModel() {
        observe(viewModel.queryText) { query ->
            binding.searchEditText.apply {
                setText(query)
                // Moves the cursor to the end of the text, for example position 5 for "chips".
                setSelection(query.length)
            }
        }
    }

    private fun handleEditorAction(actionId: Int): Boolean {
        // Only the search and done actions are handled; any other action id returns false
        // untouched.
        if (actionId != EditorInfo.IME_ACTION_SEARCH &&
            actionId != EditorInfo.IME_ACTION_DONE
        ) return false

        // This runs before the blank check, so it is called even when nothing is searched.
        viewModel.prepareSearch()

        // For example, "  ai " becomes "ai", while "   " is blank, so the field is emptied and
        // false is returned.
        val query = binding.searchEditText.text.toString().trim()
        if (query.isBlank()) {
            binding.searchEditText.setText("")
            return false
        }

        viewModel.searchTheme(query)

        val currentDestination = navController.currentDestination
        // Navigating only from the default page means repeated searches on the result page do not
        // stack more result entries.
        if (currentDestination?.id == R.id.theme_search_default) {
            navController.navigate(R.id.theme_search_result)
        }

        return true
    }

    private fun onClearClicked() {
        binding.searchEditText.setText("")
        val currentDestination = navController.currentDestination
        if (currentDestination?.id == R.id.theme_search_result) {
            // Popping returns to the default page, whose destination handler clears the field
            // again and reopens the keyboard.
            navController.popBackStack()
        }
    }

    private fun onDestinationChanged(destination: NavDestination) {
        when (destination.id) {
            R.id.theme_search_default -> {
                binding.searchEditText.setText("")
                KeyboardHelper.showKeyboardDelayed(this, binding.searchEditText)
            }
            R.id.theme_search_result -> KeyboardHelper.hideKeyboard(this)
        }
    }
}
