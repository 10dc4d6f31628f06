/*
 * Base holder for a record's version and name, both fixed once set.
 */
package com.google.android.play.core.assetpacks;

class RecordBase {
  final int version;
  final String name;

  RecordBase(int version, String name) {
    this.version = version;
    this.name = name;
  }
}
