/*
 * Empty package-private class; nothing outside this package can reference it.
 */
package com.tt.xthy.page.mine.sj.entity;

class DriverLicenseTypeData {
}
