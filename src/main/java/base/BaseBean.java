package base;

import com.orm.SugarRecord;

/**
 * The base of the beans kept in the local database (Sugar ORM).
 */
public class BaseBean extends SugarRecord {
}
