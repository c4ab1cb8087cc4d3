package ir.elnetec.followland.app;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import ir.elnetec.followland.model.Account;
import ir.elnetec.followland.model.InstagramUser;

import java.util.ArrayList;
import java.util.List;

public class DB extends SQLiteOpenHelper {

    private static DB sql;

    private DB() {
        super(Application.getAppContext(), "accounts", null, 1);
    }

    public static DB init(){
        if (sql==null){
            sql=new DB();
        }
        return sql;
    }

    public void addAccount(String pk,String cookie,String token){
        if (!isAccountDuplicate(pk)) {
            ContentValues values = new ContentValues();
            values.put("pk",pk);
            values.put("username","");
            values.put("cookie",cookie);
            values.put("follow_coin", "0");
            values.put("general_coin","0");
            values.put("profile_pic_url","empty");
            values.put("media_count", "0");
            values.put("follower_count","0");
            values.put("following_count", "0");
            values.put("biography","");
            values.put("is_private","0");
            values.put("token",token);
            values.put("cookie",cookie);
            values.put("do_orders","[]");
            values.put("unfollow_check","0");
            this.getWritableDatabase().insert("accounts", null, values);
        }else{
            init().update(pk,"token",token);
            init().update(pk,"cookie",cookie);
        }
    }

    public void deleteAccount(String pk){
        this.getWritableDatabase().delete("accounts","pk = ? ",new String[]{pk});
    }

    public Account getAccount() {
        Cursor c = this.getReadableDatabase().rawQuery("select * from accounts where pk = ?", new String[]{ new AppData().getPk()});
        Account account = new Account();
        while (c.moveToNext()){
            account.setPk(c.getString(1));
            account.setUsername(c.getString(2));
            account.setCookie(c.getString(3));
            account.setFollow_coin(Integer.parseInt(c.getString(4)));
            account.setGeneral_coin(Integer.parseInt(c.getString(5)));
            account.setProfile_pic_url(c.getString(6));
            account.setBiography(c.getString(7));
            account.setMedia_count(c.getString(8));
            account.setFollower_count(c.getString(9));
            account.setFollowing_count(c.getString(10));
            account.setIs_private(c.getString(11));
            account.setToken(c.getString(12));
            account.setDo_orders(c.getString(13));
            account.setUnfollow_check(Long.parseLong(c.getString(14)));
            c.close();
            return account;
        }
        c.close();
        account.setCookie("");
        return account;
    }

    public Account getAccount(String pk) {
        Cursor c = this.getReadableDatabase().rawQuery("select * from accounts where pk = ?", new String[]{pk});
        Account account = new Account();
        while (c.moveToNext()){
            account.setPk(c.getString(1));
            account.setUsername(c.getString(2));
            account.setCookie(c.getString(3));
            account.setFollow_coin(Integer.parseInt(c.getString(4)));
            account.setGeneral_coin(Integer.parseInt(c.getString(5)));
            account.setProfile_pic_url(c.getString(6));
            account.setBiography(c.getString(7));
            account.setMedia_count(c.getString(8));
            account.setFollower_count(c.getString(9));
            account.setFollowing_count(c.getString(10));
            account.setIs_private(c.getString(11));
            account.setToken(c.getString(12));
            account.setDo_orders(c.getString(13));
            account.setUnfollow_check(Long.parseLong(c.getString(14)));
            c.close();
            return account;
        }
        c.close();
        account.setCookie("");
        return account;
    }

    public List<Account> getAccounts(){
        List<Account> list = new ArrayList<>();
        Cursor c = this.getReadableDatabase().rawQuery("select * from accounts", null);
        if (c.moveToFirst()) {
            do {
                Account account = new Account();
                account.setPk(c.getString(1));
                account.setUsername(c.getString(2));
                account.setCookie(c.getString(3));
                account.setFollow_coin(Integer.parseInt(c.getString(4)));
                account.setGeneral_coin(Integer.parseInt(c.getString(5)));
                account.setProfile_pic_url(c.getString(6));
                account.setBiography(c.getString(7));
                account.setMedia_count(c.getString(8));
                account.setFollower_count(c.getString(9));
                account.setFollowing_count(c.getString(10));
                account.setIs_private(c.getString(11));
                account.setToken(c.getString(12));
                account.setDo_orders(c.getString(13));
                account.setUnfollow_check(Long.parseLong(c.getString(14)));
                list.add(account);
            } while (c.moveToNext());
        }
        c.close();
        return list;
    }

    public boolean isAccountDuplicate(String pk){
        Cursor c = this.getReadableDatabase().rawQuery("select id from accounts where pk = ?", new String[]{pk});
        boolean isExists = c.moveToFirst();
        c.close();
        return isExists;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL("create table accounts (id INTEGER PRIMARY KEY AUTOINCREMENT,pk TEXT,username TEXT,cookie TEXT,follow_coin TEXT,general_coin TEXT,profile_pic_url TEXT,biography TEXT,media_count TEXT,follower_count TEXT,following_count TEXT,is_private TEXT,token TEXT,do_orders TEXT,unfollow_check TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}

    public void update(String pk,String column,String data){
        ContentValues values = new ContentValues();
        values.put(column,data);
        this.getWritableDatabase().update("accounts",values,"pk = ? ",new String[]{pk});
    }

    public void updateAccount(InstagramUser user){
        ContentValues values = new ContentValues();
        values.put("username",user.getUsername());
        values.put("profile_pic_url",user.getProfile_pic_url());
        values.put("biography",user.getBiography());
        values.put("media_count",user.getMedia_count());
        values.put("follower_count",user.getFollower_count());
        values.put("following_count",user.getFollowing_count());
        values.put("is_private",user.getIs_private());
        this.getWritableDatabase().update("accounts",values,"pk = ? ",new String[]{new AppData().getPk()});
    }

    public void updateCoins(Account account){
        ContentValues values = new ContentValues();
        values.put("follow_coin",String.valueOf(account.getFollow_coin()));
        values.put("general_coin",String.valueOf(account.getGeneral_coin()));
        this.getWritableDatabase().update("accounts",values,"pk = ? ",new String[]{new AppData().getPk()});
    }

    public void updateCoins(Account account,String pk){
        ContentValues values = new ContentValues();
        values.put("follow_coin",String.valueOf(account.getFollow_coin()));
        values.put("general_coin",String.valueOf(account.getGeneral_coin()));
        this.getWritableDatabase().update("accounts",values,"pk = ? ",new String[]{pk});
    }

}
