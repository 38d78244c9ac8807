/*
 * Serializable response holder with a message, a result flag and a list of items. It has no
 * setters, so values come from subclasses or field-level population.
 */
package app.xun.api;

import java.io.Serializable;
import java.util.List;

public class ApiResp<T>  implements Serializable {
    protected String msg;
    protected boolean result;
    protected List<T> datas;

    public boolean isResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public List<T> getDatas() {
        return datas;
    }
}
