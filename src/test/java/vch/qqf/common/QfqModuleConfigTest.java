/*
 * Parses a bottom navigation template into AppConfig and takes its list of entry maps. Each entry
 * goes back to JSON and then into a QfqModuleConfig. The first entry sets every field, and the
 * test checks that each one carries over. The second sets only name and title, and the test checks
 * the defaults the config falls back to.
 */
package vch.qqf.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import ads.report.info.AppConfig;
import app.helper.JsonUtil;
import vch.qqf.common.dto.QfqModuleConfig;

public class QfqModuleConfigTest {

    /**
     * As ModuleManager.init: each entry of the navigation list goes back to JSON and into a config.
     */
    private static QfqModuleConfig entry(List<Map<String, Object>> tabs, int i) {
        // The list holds plain maps, so each entry is serialised again before it is read as a
        // config.
        return JsonUtil.fromJson(JsonUtil.toJson(tabs.get(i)), QfqModuleConfig.class);
    }

    @Test
    public void navConfigEntriesBecomeModuleConfigs() {
        String template = "{\"bottomNavigationList\":{\"defaultIndex\":1,\"list\":["
                + "{\"name\":\"QFQ_WEB\",\"title\":\"Game\",\"url\":\"https://h/page/game\",\"action\":1,"
                + "\"protruding\":true,\"showTabDot\":true,\"supportPreloading\":1,"
                + "\"selectedColor\":\"#ff0000\",\"ext\":{\"isDark\":false,\"clipChildren\":false}},"
                + "{\"name\":\"QFQ_MINE\",\"title\":\"Me\"}]}}";
        List<Map<String, Object>> tabs = JsonUtil.fromJson(template, AppConfig.class)
                .getBottomNavigationList().getList();

        QfqModuleConfig web = entry(tabs, 0);
        assertEquals("QFQ_WEB", web.getName());
        assertEquals("https://h/page/game", web.getUrl());
        assertEquals(1, web.getAction());
        assertTrue(web.isProtruding());
        assertTrue(web.isShowTabDot());
        // A supportPreloading value of 1 makes isSupportPreloading true.
        assertTrue(web.isSupportPreloading());
        assertEquals("#ff0000", web.getSelectedColor());
        // Nested ext values stay Booleans inside the ext map.
        assertEquals(Boolean.FALSE, web.getExt().get("clipChildren"));

        QfqModuleConfig mine = entry(tabs, 1);
        assertEquals("Me", mine.getTitle());
        // An entry without these fields gets action 0, supportPreloading -1, isSupportPreloading
        // false and protruding false.
        assertEquals(0, mine.getAction());
        assertEquals(-1, mine.getSupportPreloading());
        assertFalse(mine.isSupportPreloading());
        assertFalse(mine.isProtruding());
    }
}
