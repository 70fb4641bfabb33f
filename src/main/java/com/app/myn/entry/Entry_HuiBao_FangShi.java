package com.app.myn.entry;

/**
 * Gson target of /common/tags/getTagsByType/8 (the ways a partner is paid back): the same tag rows
 * as Entry_XueLi_List.
 */
public class Entry_HuiBao_FangShi extends Entry_XueLi_List {
}
