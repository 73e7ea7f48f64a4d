// The Bukkit stand-in: listeners and event handlers.
package org.bukkit.event

import java.lang.annotation.*

interface Listener {}

@Retention(RetentionPolicy.RUNTIME)
@interface EventHandler {}
