package o;

import java.util.LinkedHashMap;

/**
 * Member information block that the server hands out in a response and that later requests send
 * back as it was (user, account, hold and stored info). Its keys are the server's; the app keeps
 * the block whole, so it is held as a JSON object of named values.
 */
public class MembersInfo extends LinkedHashMap<String, Object> {
    public MembersInfo() {
        super();
    }
}
