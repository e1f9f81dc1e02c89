package common

import android.content.Context
import android.content.Intent
import o.InvestmentCompanyDetailActivity

/** The affiliates screen of a company: its investee tab (open) or its investor tab. */
object CompanyActivity {
    fun getIntent(context: Context, shortCode: String?, isOpen: Boolean): Intent =
        InvestmentCompanyDetailActivity.createIntent(context, shortCode.orEmpty(), isOpen)
}
