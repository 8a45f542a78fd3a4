/*
 * Shows a player under a different name to every other online player, using reflection on the
 * server's internals. It gets the server entity through getHandle and swaps that entity's public
 * name field for the given name. For each other player it builds a named-entity spawn packet from
 * the entity and passes it to that player connection's sendPacket. It then puts the old name back,
 * so only the packets carry the new one.
 */
package me.Shadow.TF2;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class Tag {
	
	public static void use(Player player, String name){
		Method getHandle = null;
		Object entity_player = null;
		Object original_name = null;
		Field name_field = null;
		try {
			// getHandle is looked up on the target's runtime class and reused below for every
			// other player.
			getHandle = player.getClass().getMethod("getHandle");
			entity_player = getHandle.invoke(player);
			name_field = entity_player.getClass().getField("name");
			// Kept so the name can be restored once all packets are sent.
			original_name = name_field.get(entity_player);
			name_field.set(entity_player, name);
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
		// Without the server's entity and its name field, there is no tag to send.
		if (name_field == null) return;
		for(Player op : Bukkit.getServer().getOnlinePlayers()) {
			if (op != player){
				try {
					Object online_entity = getHandle.invoke(op);
					Field playerc_field = online_entity.getClass().getField("playerConnection");
					Object player_connection = playerc_field.get(online_entity);
					for (Method method : player_connection.getClass().getMethods()){
						if (method.getName().equals("sendPacket")){
							System.out.println("Found Method!");							
							// The packet class is resolved in the same package as the connection
							// class, so the lookup follows whatever package the server uses.
							String nmsPackage = player_connection.getClass().getPackage().getName();
							System.out.println(nmsPackage);
							Class<?> spawn_packet = Class.forName(nmsPackage + ".Packet20NamedEntitySpawn");
							for(Constructor<?> constructor : spawn_packet.getConstructors()) {
								// Only one-argument constructors are used, given the entity whose
								// name field now holds the new name.
								if(constructor.getParameterTypes().length == 1) {
									System.out.println("Found Param 1");
									Object packet = constructor.newInstance(entity_player);
									method.invoke(player_connection, packet);
								}
							}
						}
					}
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (InvocationTargetException e) {
					e.printStackTrace();
				} catch (NoSuchFieldException e) {
					e.printStackTrace();
				} catch (SecurityException e) {
					e.printStackTrace();
				} 
				catch (ClassNotFoundException e) {
					e.printStackTrace();
				} catch (InstantiationException e) {
					e.printStackTrace();
				}
			}
		}
		try {
			// Restoring after the loop means the new name exists only in the packets already sent.
			name_field.set(entity_player, original_name);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
	}
	
}
