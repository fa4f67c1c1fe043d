package orm;

import com.orm.SugarRecord;

import java.util.List;

/**
 * Reads the records kept in the local database (Sugar ORM).
 */
public class RecordStore {
    public static <T> List<T> listAll(Class<T> type) {
        return SugarRecord.listAll(type);
    }
}
