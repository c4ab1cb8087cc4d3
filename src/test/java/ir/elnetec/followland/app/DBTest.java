/*
 * Checks DB's account storage under Robolectric: adding, looking up, updating and deleting
 * accounts keyed by pk. setUp resets the database and sets the current pk to "11" in AppData.
 * getAccount() with no argument follows that pk, so writes that take no pk land on account "11".
 */
package ir.elnetec.followland.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ir.elnetec.followland.TestSupport;
import ir.elnetec.followland.model.Account;
import ir.elnetec.followland.model.InstagramUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DBTest {
    private DB db;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetDb();
        db = DB.init();
        new AppData().setPk("11");
    }

    @Test
    public void addingTheSamePkAgainUpdatesTokenAndCookieOnly() {
        // A second add with the same pk updates the row instead of inserting one: one row, with
        // cookie c2 and token t2, while the follow coin keeps its start value of 0.
        db.addAccount("11", "c1", "t1");
        db.addAccount("11", "c2", "t2");
        assertEquals(1, db.getAccounts().size());
        Account account = db.getAccount("11");
        assertEquals("c2", account.getCookie());
        assertEquals("t2", account.getToken());
        assertEquals(0, account.getFollow_coin());
    }

    @Test
    public void currentAccountFollowsAppDataPkAndUnknownPkHasEmptyCookie() {
        db.addAccount("11", "c1", "t1");
        db.addAccount("22", "c2", "t2");
        // With AppData's pk at "11", getAccount() returns t1; after switching to "22" the same
        // call returns t2 without anything else changing.
        assertEquals("t1", db.getAccount().getToken());
        new AppData().setPk("22");
        assertEquals("t2", db.getAccount().getToken());
        // An unknown pk gives back an Account with an empty cookie rather than null, so callers
        // can read fields without a null check.
        assertEquals("", db.getAccount("33").getCookie());
    }

    @Test
    public void updatesWriteCoinsAndInstagramInfoOfTheCurrentAccount() {
        db.addAccount("11", "c1", "t1");
        db.addAccount("22", "c2", "t2");
        Account coins = new Account();
        coins.setFollow_coin(40);
        coins.setGeneral_coin(7);
        // The Account passed has no pk; only its coin values are written, to the current account
        // "11".
        db.updateCoins(coins);
        InstagramUser user = new com.google.gson.Gson().fromJson(
                "{\"pk\":\"11\",\"username\":\"ali\",\"follower_count\":120,\"following_count\":3,\"media_count\":9,\"is_private\":true}", InstagramUser.class);
        db.updateAccount(user);
        Account account = db.getAccount();
        assertEquals(40, account.getFollow_coin());
        assertEquals(7, account.getGeneral_coin());
        assertEquals("ali", account.getUsername());
        // The JSON numbers come back as strings, and is_private true is stored as "1".
        assertEquals("120", account.getFollower_count());
        assertEquals("9", account.getMedia_count());
        assertEquals("1", account.getIs_private());
        // Account "22" still has 0 follow coins, so both updates touched only the current account.
        assertEquals(0, db.getAccount("22").getFollow_coin());
    }

    @Test
    public void deleteRemovesOnlyThatAccount() {
        db.addAccount("11", "c1", "t1");
        db.addAccount("22", "c2", "t2");
        db.deleteAccount("11");
        // isAccountDuplicate reports whether a pk is stored, so after the delete it is false for
        // "11" and still true for "22".
        assertFalse(db.isAccountDuplicate("11"));
        assertTrue(db.isAccountDuplicate("22"));
    }
}
