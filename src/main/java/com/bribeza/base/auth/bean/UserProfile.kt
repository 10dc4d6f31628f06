/*
 * Holds one flag, isVisitor, which is true until set otherwise.
 */
package com.bribeza.base.auth.bean

class UserProfile {
    var isVisitor: Boolean = true
}
