// Stand-in for the channel adapter library's base: the callbacks of login and exit.
package com.zongyi.channeladapter;

public class ChannelAdapterMain {

    public interface LoginCallback {
        void onSuccess();

        void onFailure(String message);
    }

    public interface ExitCallback {
        void onExit();
    }
}
