/*
 * Stores run records and GPS points in the default Realm and reads them back. Each write opens its
 * own Realm instance and runs an async transaction whose success and error callbacks both close
 * that instance. The two readers query on the calling thread and copy results out with
 * copyFromRealm before closing. They return null instead of an empty result.
 */
package app.sync

import app.entity.GpsPoint
import app.entity.RunEntry
import app.entity.RunRecord
import io.realm.Realm

object RealmStore {
    fun saveRun(record: RunRecord) {
        val realm = Realm.getDefaultInstance()
        realm.executeTransactionAsync({ r ->
            val entity = RunEntry()
            // The record is converted into a RunEntry; insertOrUpdate then replaces any stored
            // entry with the same primary key, if the model defines one.
            entity.fromRecord(record)
            r.insertOrUpdate(entity)
        }, {
            realm.close()
        }, {
            realm.close()
        })
    }

    fun clearStored() {
        val realm = Realm.getDefaultInstance()
        realm.executeTransactionAsync({ r ->
            val item = r.where(RunEntry::class.java).findAll()
            val items2 = r.where(GpsPoint::class.java).findAll()
            // Every RunEntry and every GpsPoint is deleted in one transaction, so either both sets
            // go or neither does.
            if (item.size > 0) {
                item.deleteAllFromRealm()
            }
            if (items2.size > 0) {
                items2.deleteAllFromRealm()
            }
        }, {
            realm.close()
        }, {
            realm.close()
        })
    }

    fun savePosition(position: GpsPoint) {
        val realm = Realm.getDefaultInstance()
        // insert, not insertOrUpdate, is used, so each call adds the point instead of updating a
        // match.
        realm.executeTransactionAsync({ r ->
            r.insert(position)
        }, {
            realm.close()
        }, {
            realm.close()
        })
    }

    fun loadPositions(): List<GpsPoint>? {
        val uRealm = Realm.getDefaultInstance()
        val results = uRealm.where(GpsPoint::class.java)
        val records = results.findAll() ?: run { uRealm.close(); return null }

        // The detached copy stays usable after the Realm is closed; an empty table gives null.
        val detachedCopy = uRealm.copyFromRealm(records)
        uRealm.close()
        return if (detachedCopy?.size ?: 0 > 0) {
            detachedCopy
        } else {
            null
        }
    }

    fun findRun(userId: String?): RunRecord? {
        val uRealm = Realm.getDefaultInstance()
        val results = uRealm.where(RunEntry::class.java)
        val records = results.findAll() ?: run { uRealm.close(); return null }

        val detachedCopy = uRealm.copyFromRealm(records)
        uRealm.close()
        return if (detachedCopy?.size ?: 0 > 0) {
            // With no userId the first stored entry is returned; otherwise it is the last entry
            // whose converted record has that userId, or null if none matches.
            if (userId.isNullOrEmpty()) {
                detachedCopy?.first()?.toRecord()
            } else {
                detachedCopy?.findLast {
                    it?.toRecord()?.userId == userId
                }?.toRecord()

            }
        } else {
            null
        }
    }
}
