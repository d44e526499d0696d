package com.ralnenix.assistant;

public final class R {
}
