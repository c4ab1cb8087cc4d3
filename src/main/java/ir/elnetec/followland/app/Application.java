package ir.elnetec.followland.app;

import android.content.Context;
import android.util.Base64;

public class Application extends android.app.Application {

    private static Context applicationContext;

    @Override
    public void onCreate() {
        super.onCreate();
        applicationContext=getApplicationContext();

    }

    public static Context getAppContext(){
        return applicationContext;
    }

    public static String getType(){
        byte[] type = Base64.decode("QUVT", Base64.DEFAULT);
        return new String(type);
    }

}
