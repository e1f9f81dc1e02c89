package o

import androidx.fragment.app.Fragment

public class FragmentProvider(private val fragment: Fragment) : () -> Fragment {

    public fun provideFragment(): Fragment {
        return fragment
    }

    public override operator fun invoke(): Fragment {
        return provideFragment()
    }

}
