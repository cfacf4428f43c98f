/* Stand-in for the WebObjects application server and its database: one in-memory store of committed rows per
   JVM, loaded once from the entity model (FwkGRHJavaClient.eomodel.json) and the seed data (eof-seed.json),
   both at the classpath root. Editing contexts fetch from it and commit to it. */
package com.webobjects.eocontrol;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.webobjects.foundation.NSTimestamp;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the committed rows of every entity in memory, one store per JVM. store() builds it lazily,
 * and load() reads the model's entities and relationships and then the seed rows, converting JSON
 * values and numbering rows that lack a primary key. In WebObjects, EOObjectStore is the public
 * abstract superclass of EOEditingContext; this stub is instead a package-private final singleton
 * with no database behind it.
 */
final class EOObjectStore {

	private static EOObjectStore instance;

	final Map<String, EOClassDescription> entities = new LinkedHashMap<String, EOClassDescription>();
	/** entity -> primary key (see key()) -> committed row (attribute -> value). */
	private final Map<String, Map<Object, Map<String, Object>>> rows = new HashMap<String, Map<Object, Map<String, Object>>>();

	static synchronized EOObjectStore store() {
		if (instance == null) {
			instance = new EOObjectStore();
			instance.load();
		}
		return instance;
	}

	/** The lookup form of a primary key value: numbers compare by value whatever their class. */
	static Object key(Object pk) {
		return pk instanceof Number ? Long.valueOf(((Number) pk).longValue()) : pk;
	}

	private void load() {
		ObjectMapper mapper = new ObjectMapper().enable(DeserializationFeature.USE_BIG_DECIMAL_FOR_FLOATS);
		JsonNode model = read(mapper, "FwkGRHJavaClient.eomodel.json");
		for (Iterator<Map.Entry<String, JsonNode>> it = model.fields(); it.hasNext();) {
			Map.Entry<String, JsonNode> e = it.next();
			JsonNode d = e.getValue();
			EOClassDescription cd = new EOClassDescription(e.getKey(), d.path("class").asText(), d.path("primaryKey").asText("id"));
			for (Iterator<Map.Entry<String, JsonNode>> r = d.path("toOne").fields(); r.hasNext();) {
				Map.Entry<String, JsonNode> rel = r.next();
				cd.toOne.put(rel.getKey(), new String[] { rel.getValue().path("entity").asText(), rel.getValue().path("foreignKey").asText() });
			}
			for (Iterator<Map.Entry<String, JsonNode>> r = d.path("toMany").fields(); r.hasNext();) {
				Map.Entry<String, JsonNode> rel = r.next();
				cd.toMany.put(rel.getKey(), new String[] { rel.getValue().path("entity").asText(), rel.getValue().path("inverse").asText() });
			}
			entities.put(e.getKey(), cd);
		}
		JsonNode seed = read(mapper, "eof-seed.json");
		for (Iterator<Map.Entry<String, JsonNode>> it = seed.fields(); it.hasNext();) {
			Map.Entry<String, JsonNode> e = it.next();
			EOClassDescription cd = entities.get(e.getKey());
			if (cd == null) {
				throw new IllegalStateException("eof-seed.json: entity " + e.getKey() + " is not in the model");
			}
			for (JsonNode jsonRow : e.getValue()) {
				Map<String, Object> row = new HashMap<String, Object>();
				for (Iterator<Map.Entry<String, JsonNode>> f = jsonRow.fields(); f.hasNext();) {
					Map.Entry<String, JsonNode> field = f.next();
					row.put(field.getKey(), value(field.getValue()));
				}
				if (row.get(cd.primaryKey) == null) {
					row.put(cd.primaryKey, nextPrimaryKey(cd.entityName));
				}
				rows(cd.entityName).put(key(row.get(cd.primaryKey)), row);
			}
		}
	}

	private static JsonNode read(ObjectMapper mapper, String resource) {
		try (InputStream in = EOObjectStore.class.getClassLoader().getResourceAsStream(resource)) {
			if (in == null) {
				throw new IllegalStateException("Resource " + resource + " not found on the classpath");
			}
			return mapper.readTree(in);
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read " + resource, e);
		}
	}

	private static Object value(JsonNode v) {
		if (v.isNull()) {
			return null;
		}
		if (v.isInt()) {
			return Integer.valueOf(v.intValue());
		}
		if (v.isIntegralNumber()) {
			return Long.valueOf(v.longValue());
		}
		if (v.isNumber()) {
			return v.decimalValue();
		}
		if (v.isBoolean()) {
			return Boolean.valueOf(v.booleanValue());
		}
		String s = v.asText();
		if (s.matches("\\d{4}-\\d{2}-\\d{2}")) {
			try {
				SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
				f.setLenient(false);
				return new NSTimestamp(f.parse(s));
			} catch (ParseException e) {
				return s;
			}
		}
		return s;
	}

	/** The committed rows of an entity, by key (live map: callers synchronize on the store). */
	Map<Object, Map<String, Object>> rows(String entityName) {
		Map<Object, Map<String, Object>> r = rows.get(entityName);
		if (r == null) {
			r = new LinkedHashMap<Object, Map<String, Object>>();
			rows.put(entityName, r);
		}
		return r;
	}

	/** Highest numeric primary key of the entity plus one. */
	Integer nextPrimaryKey(String entityName) {
		long max = 0;
		for (Object k : rows(entityName).keySet()) {
			if (k instanceof Number) {
				max = Math.max(max, ((Number) k).longValue());
			}
		}
		return Integer.valueOf((int) max + 1);
	}
}
