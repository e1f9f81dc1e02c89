/*
 * Composable form controls for a fixed-height layout: a single-line text field whose label floats
 * above the text once a value exists, a password row that draws one dot per character and hands
 * editing to a click callback, and two boxed selectors that open TextSelectorBottomSheet with
 * plain strings or string pairs. None of them holds the value itself; the caller passes the
 * current value or index in and gets changes back through callbacks. LabelInputField keeps only a
 * remembered focus flag, which drives its clear icon and divider color. Both selectors draw
 * nothing for an empty list and open no sheet when the list has one entry.
 */
package o

import androidx.compose.foundation.border
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.R
import o.noRippleClickable as clickableNoRipple

/**
 * Null and empty values are treated alike. While empty, the label is drawn inside the field as a
 * hint in Body1Short. Once text exists, the label moves above the field in labelStyle, and only
 * when showLabel is true. The whole control is fixed at 56dp tall.
 */
@Composable
fun LabelInputField(
    value: String?,
    label : String,
    labelStyle: AppTypo = AppTypo.CaptionShort,
    textStyle: AppTypo  = AppTypo.Body1Short,
    onValueChange: (String) -> Unit,
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction : ImeAction = ImeAction.Next,
    keyboardActions: KeyboardActions? = null,
    showLabel : Boolean = true
){
    val focusManager = LocalFocusManager.current
    // This is recomputed on every recomposition from the caller's value. For example, value "a"
    // shows the floating label and hides the hint, while null or "" does the reverse.
    val isEmpty = value.isNullOrEmpty()
    // The flag is remembered so it survives recomposition. Both the clear icon and the divider
    // color read it, so they change together whenever focus moves.
    val isFocused = remember { mutableStateOf(false) }
    Box(
        modifier= Modifier
            .fillMaxWidth()
            .height(56.dp),
        contentAlignment = Alignment.TopStart
    ){
        Column(
            modifier= Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ){
            if(!isEmpty && showLabel){
                TypoText(
                    text = label,
                    style = labelStyle,
                    color = colorResource(id = R.color.text_label)
                )
            }
            // weight(1f) gives this box whatever height is left under the optional label. The
            // focus listener sits on the container, so focus of the inner text field is what it
            // sees.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .onFocusChanged {
                        // hasFocus is true when this node or any descendant holds focus, so
                        // focusing the text field inside counts.
                        isFocused.value = it.hasFocus
                    },
                contentAlignment = Alignment.TopStart
            ){
                // A null value is passed as "". If the caller gives no keyboardActions, Done
                // clears focus and Next moves focus forward. Which action fires follows imeAction,
                // and that defaults to Next.
                BasicTextField(
                    textStyle = textStyle,
                    textColor = colorResource(id = R.color.text_primary),
                    value = value ?: "",
                    onValueChange = onValueChange,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center),
                    keyboardOptions = KeyboardOptions(keyboardType = keyboardType , imeAction = imeAction),
                    keyboardActions = keyboardActions ?: KeyboardActions(
                        onDone = {focusManager.clearFocus()},
                        onNext = {focusManager.moveFocus(FocusDirection.Next)}
                    ),
                    maxLines = 1,
                    decorationBox = {
                        if(isEmpty){
                            // The hint stays only while the field is empty; typing the first
                            // character swaps it for the floating label above.
                            TypoText(
                                text = label,
                                style = AppTypo.Body1Short,
                                color = colorResource(id = R.color.text_hint)
                            )
                        }
                        it() // must-have
                    }
                )

                // The clear icon needs both text and focus, so blurring the field hides it.
                // Tapping it sends "" through onValueChange, and the field only empties once the
                // caller passes the new value back.
                if(!isEmpty &&isFocused.value){
                    Icon(
                        painter = painterResource(id = R.drawable.ic_clear), contentDescription = null,
                        modifier = Modifier
                            .clickableNoRipple { onValueChange.invoke("") }
                            .align(Alignment.CenterEnd),
                        tint = colorResource(id = R.color.text_secondary)
                    )
                }
            }
        }

        // The divider is aligned to the bottom of the outer Box, so it overlaps the bottom of the
        // column rather than taking its own row. Its color follows the focus flag.
        Divider(
            color = colorResource(id = if (isFocused.value) R.color.line_focused else R.color.line_default),
            modifier = Modifier.align(Alignment.BottomCenter)
        )


    }
}
/**
 * Read-only display: the whole 56dp box is clickable without ripple and calls onClick, and the
 * value itself is never shown as text. With a null or empty value, the label appears as a centered
 * hint instead.
 */
@Composable
fun LabelPasswordInputField(
    value: String?,
    label : String,
    showLabel : Boolean = true ,
    onClick: () -> Unit
){
    Box(
        modifier= Modifier
            .height(56.dp)
            .fillMaxWidth()
            .clickableNoRipple(onClick),
        contentAlignment = Alignment.TopStart
    ){
        if(!value.isNullOrEmpty()){
            Column(
                modifier= Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ){
                // showLabel only matters once there is a value; the empty branch always shows the
                // label as a hint.
                if(showLabel){
                    TypoText(
                        text = label,
                        style = AppTypo.CaptionShort,
                        color = colorResource(id = R.color.text_label)
                    )
                }
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // One 8dp circle is drawn per character, with 4dp gaps. For example, "1234"
                    // gives four dots spanning 4*8 + 3*4 = 44dp.
                    value.toCharArray().forEach {
                        Box(
                            modifier = Modifier
                                .background(colorResource(id = R.color.text_primary),
                                    CircleShape)
                                .size(8.dp)
                        )
                    }
                }
            }
        }else{
            TypoText(
                text = label,
                style = AppTypo.Body1,
                modifier = Modifier.align(Alignment.CenterStart),
                color = colorResource(id = R.color.text_hint)
            )
        }
        // Unlike LabelInputField, the divider always uses the focused color, because this control
        // tracks no focus state.
        Divider(
            color = colorResource(id = R.color.line_focused),
            modifier = Modifier.align(Alignment.BottomCenter)
        )


    }
}
/**
 * selectedIndex must lie in 0 until items.size, because items[selectedIndex] is read directly and
 * an out-of-range index throws. The row shows the selected string, plus a dropdown arrow when
 * there is more than one choice.
 */
@Composable
fun LabelInputSelector(
    label : String,
    selectedIndex: Int,
    title : String,
    items : List<String>,
    onSelected: (Int) -> Unit
){
    if (items.isEmpty()) {
        return
    }
    // After the empty check above, this is true only for exactly one item. In that case taps do
    // nothing and the arrow is hidden.
    val singleItem = items.size <= 1
    // The context is read during composition because the click lambda runs later, outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current

    Column(
        modifier= Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ){
        TypoText(
            text = label,
            style = AppTypo.Body2,
            color = colorResource(id = R.color.text_primary)
        )
        Spacer(modifier = Modifier.height(12.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .border(
                    1.dp,
                    color = colorResource(id = R.color.line_default),
                    RoundedCornerShape(8.dp)
                )
                .clickableNoRipple {
                    if (singleItem) {
                        return@clickableNoRipple
                    }
                    // onSelected is handed straight to the sheet, and this composable keeps no
                    // selection of its own. The new choice appears only when the caller recomposes
                    // with an updated selectedIndex.
                    TextSelectorBottomSheet.newInstance(
                        title = title,
                        items = items,
                        onSelected = onSelected,
                    ).show(context = context)
                }
                .padding(horizontal = 20.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ){
            TypoText(
                text = items[selectedIndex],
                style = AppTypo.Body1,
                color = colorResource(id = R.color.text_primary)
            )
            if(singleItem.not()){
                // The weighted spacer pushes the arrow to the end of the row, and widthIn(min =
                // 8.dp) keeps at least that gap when the text is long.
                Spacer(modifier = Modifier
                    .weight(1f)
                    .widthIn(min = 8.dp))
                Icon(
                    painter = painterResource(id = R.drawable.ic_dropdown),
                    null,
                    tint = colorResource(id = R.color.text_secondary)
                )
            }
        }
    }
}
/**
 * Same behavior as LabelInputSelector, but each entry is a pair. first is shown as primary Body1
 * text, and second follows it as secondary Body2 text.
 */
@Composable
fun LabelInputPairSelector(
    label : String,
    selectedIndex: Int,
    title : String,
    pairs : List<Pair<String, String>>,
    onSelected: (Int) -> Unit
){
    if (pairs.isEmpty()) {
        return
    }
    val singleItem = pairs.size <= 1
    // The lookup happens before any layout, so an out-of-range selectedIndex throws here even
    // though the list is not empty.
    val selectedItem = pairs[selectedIndex]
    val context = LocalContext.current
    Column(
        modifier= Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ){
        TypoText(
            text = label,
            style = AppTypo.Body2,
            color = colorResource(id = R.color.text_primary)
        )
        Spacer(modifier = Modifier.height(12.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .border(
                    1.dp,
                    color = colorResource(id = R.color.line_default),
                    RoundedCornerShape(8.dp)
                )
                .clickableNoRipple {
                    if (singleItem) {
                        return@clickableNoRipple
                    }
                    // The pairs overload of newInstance is used, so the sheet receives both
                    // strings of each entry; only the index comes back through onSelected.
                    TextSelectorBottomSheet.newInstance(
                        title = title,
                        pairs = pairs,
                        onSelected = onSelected,
                    ).show(context = context)
                }
                .padding(horizontal = 20.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ){
            TypoText(
                text = selectedItem.first,
                style = AppTypo.Body1,
                color = colorResource(id = R.color.text_primary)
            )
            // A fixed 8dp gap keeps the two texts apart; the flexible spacer below only separates
            // them from the arrow.
            Spacer(modifier = Modifier.width(8.dp))
            TypoText(
                text = selectedItem.second,
                style = AppTypo.Body2,
                color = colorResource(id = R.color.text_secondary)
            )
            if(singleItem.not()) {
                Spacer(
                    modifier = Modifier
                        .weight(1f)
                        .widthIn(min = 8.dp)
                )
                Icon(
                    painter = painterResource(id = R.drawable.ic_dropdown),
                    null,
                    tint = colorResource(id = R.color.text_secondary)
                )
            }
        }
    }
}
