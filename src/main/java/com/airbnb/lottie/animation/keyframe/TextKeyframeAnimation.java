/*
 * Supplies the text document for a keyframe at a given progress, and lets a caller replace only
 * the string while the keyframe keeps its styling. The base class calls getValue. With a value
 * callback set, getValue passes the frame info to that callback; without one, it picks the start
 * or end document directly. setStringValueCallback wraps a string callback in a document callback,
 * and that wrapper reuses one info object and one holder document on every call.
 */
package com.airbnb.lottie.animation.keyframe;

import java.util.List;

import o.Keyframe;
import o.KeyframeAnimationBase;
import o.TextDocument;
import o.TextFrameInfo;
import o.ValueCallback;

public class TextKeyframeAnimation extends KeyframeAnimationBase<TextDocument> {

  public TextKeyframeAnimation(List<Keyframe<TextDocument>> keyframes) {
    super(keyframes);
  }

  /**
   * Every call returns the same holder instance, overwritten each time, so a caller that keeps a
   * result must copy it before the next frame.
   */
  public void setStringValueCallback(final ValueCallback<String> callback) {
    final TextFrameInfo<String> textFrameInfo = new TextFrameInfo<>();
    final TextDocument documentHolder = new TextDocument();
    super.setValueCallback(new ValueCallback<TextDocument>() {
      @Override
      public final TextDocument getValue(TextFrameInfo<TextDocument> originalFrameInfo) {
        textFrameInfo.set(originalFrameInfo.startFrame, originalFrameInfo.endFrame,
            originalFrameInfo.startValue.text, originalFrameInfo.endValue.text,
            originalFrameInfo.startProgress, originalFrameInfo.progress,
            originalFrameInfo.endProgress);
        String text = callback.getValue(textFrameInfo);
        // Styling comes from the end document only when progress is exactly 1, and from the start
        // document otherwise, so text documents are never blended.
        TextDocument textDocument = originalFrameInfo.progress == 1f
            ? originalFrameInfo.endValue : originalFrameInfo.startValue;
        documentHolder.set(text, textDocument.fontSize, textDocument.fontFamily, textDocument.fillColor,
        textDocument.strokeColor, textDocument.strokeWidth, textDocument.tracking,
        textDocument.lineHeight, textDocument.justification, textDocument.baselineShift,
        textDocument.boxSize, textDocument.boxPosition, textDocument.fontWeight);
        return documentHolder;
      }
    });
  }

  @Override
  final TextDocument getValue(Keyframe<TextDocument> keyframe, float keyframeProgress) {
    // Without a callback, the end value is returned only at progress exactly 1 and only if it
    // exists; every other case returns the start value.
    if (valueCallback != null) {
      // A missing end frame becomes Float.MAX_VALUE and a missing end value falls back to the
      // start value, so the callback never receives null for either.
      return valueCallback.getValue(valueCallback.frameInfo.set(
            keyframe.startFrame,
            keyframe.endFrame == null ? Float.MAX_VALUE : keyframe.endFrame,
            keyframe.startValue,
            keyframe.endValue == null ? keyframe.startValue : keyframe.endValue,
            keyframeProgress,
            getStartProgress(),
            getEndProgress()));
    } else if (keyframeProgress == 1f && keyframe.endValue != null) {
      return keyframe.endValue;
    }
    return keyframe.startValue;
  }
}
