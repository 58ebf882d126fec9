// Stand-in for Bukkit.
package org.bukkit.event.entity;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public class EntityDamageByEntityEvent {

  private final Player entity;

  public EntityDamageByEntityEvent(Player entity){
    this.entity = entity;
  }

  public Player getEntity(){
    return entity;
  }

  public EntityType getEntityType(){
    // This always gives PLAYER, unlike Bukkit, which returns the hit entity's type.
    return EntityType.PLAYER;
  }
}
