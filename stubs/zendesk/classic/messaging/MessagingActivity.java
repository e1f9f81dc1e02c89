// Stand-in for Zendesk's classic messaging screen (not served): the messaging engine is not part
// of this build, so the screen only shows its title and says that chat is unavailable. The
// fields are filled by the messaging injector with the engine's own objects.
package zendesk.classic.messaging;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class MessagingActivity extends AppCompatActivity {
    public Object viewModel;
    public Object messagingCellFactory;
    public Object picasso;
    public Object eventFactory;
    public Object messagingComposer;
    public Object messagingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        message.setPadding(padding, padding, padding, padding);
        message.setText("Chat is not available.");
        setContentView(message);
    }
}
