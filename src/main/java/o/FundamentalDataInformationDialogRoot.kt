/*
 * Shows an InformationDialog with fundamentalId as its title and name as its message, plus fixed
 * content and the back callback.
 */
package o

import androidx.compose.runtime.Composable

@Composable
fun FundamentalDataInformationDialogRoot(
    fundamentalId: String,
    name: String,

    onClickBack: () -> Unit,
) = InformationDialog(
    title = fundamentalId,
    message = name,
    onClickBack = onClickBack,
    content = FundamentalDataInformationDialogLambdas.content(),
)
