/*
 * Video action listener that keeps its AdLayout as owner, which AdLayout.toggle reads back.
 */
package com.tnkfactory.ad.pub;

public class AdActionListener implements VideoView.VideoActionListener {
    public final AdLayout owner;

    public AdActionListener(AdLayout owner) {
        this.owner = owner;
    }
}
