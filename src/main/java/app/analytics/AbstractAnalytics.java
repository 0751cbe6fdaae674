/*
 * Empty abstract base that declares h4_2 without adding any members.
 */
package app.analytics;

import b5.h4_2;

public abstract class AbstractAnalytics implements h4_2 {
}
