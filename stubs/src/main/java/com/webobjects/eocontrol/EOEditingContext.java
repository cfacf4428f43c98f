/* Stand-in for WebObjects' EOEditingContext (com.webobjects.eocontrol): a scratch pad on the object store. It keeps
   one instance per row (uniquing), tracks inserted, updated and deleted objects, and saves (validating, giving new
   objects their primary key) or reverts them. */
package com.webobjects.eocontrol;

import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSMutableArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EOEditingContext {

	/** entity -> row key -> the instance of that row in this context. */
	private final Map<String, Map<Object, EOGenericRecord>> registered = new HashMap<String, Map<Object, EOGenericRecord>>();
	private final List<EOGenericRecord> inserted = new ArrayList<EOGenericRecord>();
	/** Changed saved objects -> their values before the first change. */
	private final Map<EOGenericRecord, Map<String, Object>> snapshots = new IdentityHashMap<EOGenericRecord, Map<String, Object>>();
	private final Set<EOGenericRecord> deleted = Collections.newSetFromMap(new IdentityHashMap<EOGenericRecord, Boolean>());

	public EOEditingContext() {
	}

	/** Registers a new object; it keeps a temporary global ID until the next saveChanges writes it. */
	public void insertObject(EOEnterpriseObject eo) {
		EOGenericRecord r = (EOGenericRecord) eo;
		if (r.editingContext == this) {
			return;
		}
		r.classDescription();
		r.editingContext = this;
		r.__globalID();
		inserted.add(r);
	}

	/** Marks the object for deletion at the next save; an object only inserted is simply forgotten. */
	public void deleteObject(EOEnterpriseObject eo) {
		EOGenericRecord r = (EOGenericRecord) eo;
		if (inserted.remove(r)) {
			r.editingContext = null;
		} else if (r.editingContext == this) {
			deleted.add(r);
		}
	}

	/** Records the committed values of a saved object before its first change. */
	void willChange(EOGenericRecord r) {
		if (!r.__globalID().isTemporary() && !snapshots.containsKey(r)) {
			snapshots.put(r, new HashMap<String, Object>(r.values));
		}
	}

	/**
	 * Runs validateForInsert/Update/Delete (a ValidationException aborts with nothing written), gives new objects
	 * their primary key (highest + 1) and a permanent global ID, and commits. Nothing pending: nothing happens.
	 */
	public void saveChanges() {
		List<EOGenericRecord> updated = new ArrayList<EOGenericRecord>();
		for (Map.Entry<EOGenericRecord, Map<String, Object>> e : snapshots.entrySet()) {
			EOGenericRecord r = e.getKey();
			if (!deleted.contains(r) && (!r.values.equals(e.getValue()) || !r.pendingToOne.isEmpty())) {
				updated.add(r);
			}
		}
		if (inserted.isEmpty() && updated.isEmpty() && deleted.isEmpty()) {
			snapshots.clear();
			return;
		}
		for (EOGenericRecord r : new ArrayList<EOGenericRecord>(inserted)) {
			r.validateForInsert();
		}
		for (EOGenericRecord r : updated) {
			r.validateForUpdate();
		}
		for (EOGenericRecord r : new ArrayList<EOGenericRecord>(deleted)) {
			r.validateForDelete();
		}
		EOObjectStore store = EOObjectStore.store();
		synchronized (store) {
			for (EOGenericRecord r : inserted) {
				EOClassDescription cd = r.classDescription();
				if (r.values.get(cd.primaryKey) == null) {
					r.values.put(cd.primaryKey, store.nextPrimaryKey(cd.entityName));
				}
				r.globalID = new EOGlobalID(cd.entityName, r.values.get(cd.primaryKey));
				store.rows(cd.entityName).put(EOObjectStore.key(r.globalID.primaryKey), new HashMap<String, Object>());
				registry(cd.entityName).put(EOObjectStore.key(r.globalID.primaryKey), r);
			}
			updated.addAll(inserted);
			for (EOGenericRecord r : updated) {
				for (Map.Entry<String, EOGenericRecord> p : r.pendingToOne.entrySet()) {
					EOGlobalID target = p.getValue().__globalID();
					r.values.put(r.classDescription().toOne.get(p.getKey())[1], target.primaryKey);
				}
				r.pendingToOne.clear();
				store.rows(r.entityName).put(EOObjectStore.key(r.globalID.primaryKey), new HashMap<String, Object>(r.values));
			}
			for (EOGenericRecord r : deleted) {
				store.rows(r.entityName).remove(EOObjectStore.key(r.globalID.primaryKey));
				registry(r.entityName).remove(EOObjectStore.key(r.globalID.primaryKey));
				r.editingContext = null;
			}
		}
		inserted.clear();
		snapshots.clear();
		deleted.clear();
	}

	/** Drops inserted objects, restores the values of changed objects and cancels deletions. */
	public void revert() {
		for (Map.Entry<EOGenericRecord, Map<String, Object>> e : snapshots.entrySet()) {
			e.getKey().values.clear();
			e.getKey().values.putAll(e.getValue());
			e.getKey().pendingToOne.clear();
		}
		for (EOGenericRecord r : inserted) {
			r.editingContext = null;
		}
		inserted.clear();
		snapshots.clear();
		deleted.clear();
	}

	/**
	 * The committed rows of the entity that match the qualifier, as instances of this context (one per row; an
	 * unchanged instance is refreshed from the store), sorted. Objects deleted here are left out, objects only
	 * inserted are not fetched.
	 */
	public NSArray objectsWithFetchSpecification(EOFetchSpecification fs) {
		EOClassDescription cd = EOClassDescription.classDescriptionForEntityName(fs.entityName);
		if (cd == null) {
			throw new IllegalArgumentException("Unknown entity " + fs.entityName);
		}
		List<EOGenericRecord> candidates = new ArrayList<EOGenericRecord>();
		EOObjectStore store = EOObjectStore.store();
		synchronized (store) {
			for (Map.Entry<Object, Map<String, Object>> row : store.rows(cd.entityName).entrySet()) {
				EOGenericRecord r = registry(cd.entityName).get(row.getKey());
				if (r == null) {
					candidates.add(register(cd, row.getValue()));
				} else {
					if (!snapshots.containsKey(r) && !deleted.contains(r)) {
						r.values.clear();
						r.values.putAll(row.getValue());
					}
					candidates.add(r);
				}
			}
		}
		List<EOGenericRecord> result = new ArrayList<EOGenericRecord>();
		for (EOGenericRecord r : candidates) {
			if (!deleted.contains(r) && (fs.qualifier == null || fs.qualifier.evaluateWithObject(r))) {
				result.add(r);
			}
		}
		EOSortOrdering.sort(result, fs.sortOrderings);
		NSMutableArray<EOGenericRecord> array = new NSMutableArray<EOGenericRecord>();
		array.addAll(result);
		return array;
	}

	public EOGlobalID globalIDForObject(EOEnterpriseObject eo) {
		return ((EOGenericRecord) eo).__globalID();
	}

	/** The instance of the object identified by gid in ec, or null when ec has no such object (not yet saved). */
	public EOEnterpriseObject faultForGlobalID(EOGlobalID gid, EOEditingContext ec) {
		if (gid == null) {
			return null;
		}
		if (gid.isTemporary()) {
			for (EOGenericRecord r : ec.inserted) {
				if (r.globalID == gid) {
					return r;
				}
			}
			return null;
		}
		return ec.objectFor(gid.entityName, gid.primaryKey);
	}

	/** The instance in this context of the row with that primary key, or null when the store has no such row. */
	EOGenericRecord objectFor(String entityName, Object primaryKey) {
		EOGenericRecord r = registry(entityName).get(EOObjectStore.key(primaryKey));
		if (r != null) {
			return r;
		}
		EOObjectStore store = EOObjectStore.store();
		synchronized (store) {
			Map<String, Object> row = store.rows(entityName).get(EOObjectStore.key(primaryKey));
			return row == null ? null : register(EOClassDescription.classDescriptionForEntityName(entityName), row);
		}
	}

	private EOGenericRecord register(EOClassDescription cd, Map<String, Object> row) {
		EOGenericRecord r = (EOGenericRecord) cd.createInstanceWithEditingContext(this, null);
		r.values.putAll(row);
		r.editingContext = this;
		r.globalID = new EOGlobalID(cd.entityName, row.get(cd.primaryKey));
		registry(cd.entityName).put(EOObjectStore.key(r.globalID.primaryKey), r);
		return r;
	}

	private Map<Object, EOGenericRecord> registry(String entityName) {
		Map<Object, EOGenericRecord> m = registered.get(entityName);
		if (m == null) {
			m = new HashMap<Object, EOGenericRecord>();
			registered.put(entityName, m);
		}
		return m;
	}
}
