package manager

import android.content.Context

/**
 * The persistence layer's entry point; the records themselves live in Sugar ORM's database, opened by SugarApp.
 */
class DaoManager private constructor(val context: Context) {
    companion object {
        @Volatile
        private var instance: DaoManager? = null

        @JvmStatic
        fun getInstance(context: Context): DaoManager =
            instance ?: synchronized(this) { instance ?: DaoManager(context.applicationContext).also { instance = it } }
    }
}
