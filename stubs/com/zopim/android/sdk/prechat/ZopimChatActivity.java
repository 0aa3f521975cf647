// Stand-in for ZopimChatActivity of the Zopim chat SDK (com.zopim.android:sdk), which the registry
// does not serve: the support chat screen; it greets the visitor and has no agent to reach.
package com.zopim.android.sdk.prechat;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zopim.android.sdk.api.ZopimChat;
import com.zopim.android.sdk.model.VisitorInfo;

public class ZopimChatActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VisitorInfo visitor = ZopimChat.getVisitorInfo();
        String name = visitor == null || visitor.getName() == null || visitor.getName().isEmpty()
                ? "" : ", " + visitor.getName();
        // Unlike the Zopim SDK's chat screen, which connects the visitor to a live chat, this stub
        // only shows one fixed line of text.
        TextView message = new TextView(this);
        message.setPadding(48, 48, 48, 48);
        message.setText("Support chat" + name + ": no agent is online.");
        setContentView(message);
    }
}
