/*
 * Declares a class with no members, properties or behavior of its own.
 */
package com.lormevio.accounting

class KotlinTest
