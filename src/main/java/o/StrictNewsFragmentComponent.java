/*
 * Single-method contract that receives a StrictNewsFragment to attach.
 */
package o;

import com.torlavia.stockplus.feature.news.StrictNewsFragment;

public interface StrictNewsFragmentComponent {
    void attach(StrictNewsFragment strictNewsFragment);
}
