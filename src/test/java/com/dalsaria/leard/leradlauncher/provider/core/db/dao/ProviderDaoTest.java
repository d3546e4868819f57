package com.dalsaria.leard.leradlauncher.provider.core.db.dao;

import static org.junit.Assert.assertEquals;

import com.dalsaria.leard.leradlauncher.provider.core.db.dao.impl.UserDaoImpl;
import com.dalsaria.leard.leradlauncher.provider.core.db.dao.impl.UserPreferenceDaoImpl;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The provider database that the Application opens: rows kept by their key and read back by it. */
@RunWith(RobolectricTestRunner.class)
public class ProviderDaoTest {

    @Test
    public void aPreferenceIsReplacedByKeyAndAUserIsFoundById() throws Exception {
        UserPreferenceDaoImpl preferences = new UserPreferenceDaoImpl();
        preferences.setPreference("wallpaper", "a.png");
        preferences.setPreference("wallpaper", "b.png");
        assertEquals("b.png", preferences.getPreference("wallpaper").getValue());
        assertEquals(1, preferences.queryAll().size());
        assertEquals("none", preferences.getPreferenceOrDefault("screensaver", "none").getValue());

        User user = new User();
        user.setUserId(42L);
        user.setNickName("Tom");
        UserDaoImpl users = new UserDaoImpl();
        users.insertOrUpdate(user);
        assertEquals("Tom", users.getUserById(42L).getNickName());
    }
}
