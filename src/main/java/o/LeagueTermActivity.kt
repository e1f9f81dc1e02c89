/*
 * Shows the league rules screen: initView sets up the toolbar and a fixed title, and observeTerms
 * subscribes to the view model's terms and then calls loadTerms. Received text has newlines turned
 * into line breaks, is rendered as HTML, and gets a movement method so that links in it respond to
 * taps.
 */
package o

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import androidx.databinding.ViewDataBinding
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.community.league.LeagueTermViewModel
import com.torlavia.stockplus.util.setupTitleView

class LeagueTermActivity : HiltBaseBindingActivity<ViewDataBinding>() {
    override val layoutId = R.layout.activity_league_term
    private val viewModel by viewModels<LeagueTermViewModel>()

    /**
     * Casts dataBinding on every access, so the layout binding must be a LeagueTermBinding or a
     * ClassCastException follows.
     */
    private val termsBinding get() = dataBinding as LeagueTermBinding

    override fun initView(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        with(binding as LeagueTermBinding) {
            initToolbar(content.toolbar)

            content.titleView.text = "리그 규정"
            setupTitleView(this@LeagueTermActivity, content.titleView)
        }
    }

    override fun observeTerms() {
        with(viewModel) {
            observe(terms) {
                // A null value throws at the !! here; an empty string leaves the view's earlier
                // text untouched.
                if(it!!.isNotEmpty()){
                    // Replace newline characters with <br> to display new lines as html
                    termsBinding.termsView.text = HtmlCompat.fromHtml(it.replace("\n", "<br>"), HtmlCompat.FROM_HTML_MODE_LEGACY)

                    // Enable link clicked
                    termsBinding.termsView.movementMethod = LinkClickMovementMethod(this@LeagueTermActivity)
                }
            }

            loadTerms()
        }
    }
}
