package model;

import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The remote config answer that RemoteConfigLoader parses for the debug page's function info. */
@RunWith(RobolectricTestRunner.class)
public class ConfigBeanTest {

    /** An error reply carries no ext object: it parses, with no ext and no model. */
    @Test
    public void answerWithoutExtParses() throws Exception {
        ConfigBean bean = new ConfigBean();
        bean.jsonObjToJavaBean(new JSONObject().put("status", 1).put("msg", "busy"));
        assertNull(bean.getExt());
        assertNull(bean.getModel());
    }
}
