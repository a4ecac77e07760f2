// Stand-in for Fast Android Networking (not available here): request priorities (recorded only).
package com.androidnetworking.common;

public enum Priority { LOW, MEDIUM, HIGH, IMMEDIATE }
