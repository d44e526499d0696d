// Stand-in for the Umeng update SDK's update information.
package com.umeng.update;

/**
 * Holds no fields here, unlike the Umeng SDK class, which carries the new version's details.
 */
public class UpdateResponse {
}
