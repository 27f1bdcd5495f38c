// WorldEdit stand-in (no registry here serves it).
package com.sk89q.worldedit.world;

public record World(String getName) {}
