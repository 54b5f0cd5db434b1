#!/usr/bin/env python3
"""The Android resource step of the Maven build, run from pom.xml in generate-sources.

Unpacks the AARs that maven-dependency-plugin listed in target/aars.txt, puts their classes on the
classpath (target/classes), compiles src/main/res with their res/ through Debian's aapt v1 into
target/resources.ap_, writes the R classes of the library packages (app.zenrevex.R is the
checked-in R.java, whose ids values/public.xml pins), and tells Robolectric where all of it is.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.join(BASE, 'src/main/AndroidManifest.xml')


def read(path):
    with open(path, encoding='utf-8') as f:
        return f.read()


def write(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w', encoding='utf-8') as f:
        f.write(text)


def mend_library_res(res):
    """Rewrites what aapt v1 rejects in newer libraries' resources."""
    for folder, _, files in os.walk(res):
        for name in files:
            if not name.endswith('.xml'):
                continue
            path = os.path.join(folder, name)
            text = read(path)
            new = re.sub(r'<id\s+name=', '<item type="id" name=', text)
            new = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]*)"', r'<attr name="\1"', new)
            new = re.sub(r'<attr\s+name="(android:[^"]*)"\s+format="[^"]*"', r'<attr name="\1"', new)
            if os.path.basename(folder).startswith('layout'):
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                write(path, new)


def unpack_libraries():
    """Returns the res/ folders and manifest packages of the AARs that have resources."""
    aars = [p for p in read(os.path.join(TARGET, 'aars.txt')).strip().split(os.pathsep) if p.endswith('.aar')]
    classes = os.path.join(TARGET, 'classes')
    res_dirs, packages = [], []
    shutil.rmtree(os.path.join(TARGET, 'aar'), ignore_errors=True)
    for aar in aars:
        out = os.path.join(TARGET, 'aar', os.path.basename(aar)[:-4])
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        jars = [os.path.join(out, 'classes.jar')]
        libs = os.path.join(out, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes, [n for n in z.namelist() if n.endswith('.class')])
        r_txt = os.path.join(out, 'R.txt')
        if os.path.exists(r_txt) and os.path.getsize(r_txt) > 0:
            packages.append(re.search(r'package="([^"]+)"', read(os.path.join(out, 'AndroidManifest.xml'))).group(1))
        res = os.path.join(out, 'res')
        if os.path.isdir(res):
            mend_library_res(res)
            res_dirs.append(res)
    return res_dirs, packages


def defined_resources(res):
    """(type, name) of every resource that the app's res/ folder defines."""
    found = set()
    for folder in os.listdir(res):
        kind = folder.split('-')[0]
        for name in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, name)
            if kind == 'values':
                text = read(path)
                for tag, item in re.findall(r'<(string|color|dimen|style|attr|bool|integer|array|string-array|integer-array)\s+name="([^"]+)"', text):
                    found.add(({'string-array': 'array', 'integer-array': 'array'}.get(tag, tag), item.replace('.', '_')))
                for item_type, item in re.findall(r'<item\s+type="(\w+)"\s+name="([^"]+)"', text):
                    found.add((item_type, item))
                continue
            found.add((kind, name.split('.')[0]))
            if name.endswith('.xml'):
                found.update(('id', i) for i in re.findall(r'@\+id/(\w+)', read(path)))
    return found


def public_xml(res):
    """values/public.xml that gives each resource of res/ the id R.java holds."""
    r_java = read(os.path.join(BASE, 'src/main/java/app/zenrevex/R.java'))
    names = {}
    for kind, body in re.findall(r'public static final class (\w+) \{(.*?)\n    \}', r_java, re.S):
        for name, value in re.findall(r'public static int (\w+) = (\d+);', body):
            names[(kind, name)] = int(value)
    styles = {}
    for folder in os.listdir(res):
        if folder.startswith('values'):
            for name in os.listdir(os.path.join(res, folder)):
                for style in re.findall(r'<style\s+name="([^"]+)"', read(os.path.join(res, folder, name))):
                    styles[style.replace('.', '_')] = style
    lines = []
    for kind, name in sorted(defined_resources(res)):
        value = names.get((kind, name)) or names.get(('navigation', name) if kind == 'xml' else None)
        if value is not None:
            xml_name = styles.get(name, name) if kind == 'style' else name
            lines.append(f'    <public type="{kind}" name="{xml_name}" id="0x{value:08x}"/>')
            if kind == 'id':
                # aapt v1 checks public ids before it reads the layouts' @+id, so define them here.
                lines.append(f'    <item type="id" name="{name}"/>')
    return '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + '\n'.join(lines) + '\n</resources>\n'


def main():
    res_dirs, packages = unpack_libraries()
    app_res = os.path.join(TARGET, 'res')
    shutil.rmtree(app_res, ignore_errors=True)
    shutil.copytree(os.path.join(BASE, 'src/main/res'), app_res)
    write(os.path.join(app_res, 'values/public.xml'), public_xml(app_res))
    gen = os.path.join(TARGET, 'generated-sources/aapt')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(TARGET, 'resources.ap_')
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id',
               '-M', MANIFEST, '-I', FRAMEWORK, '-F', apk, '-J', gen,
               '--custom-package', packages[0], '--extra-packages', ':'.join(packages[1:]),
               '-S', app_res]
    for res in res_dirs:
        command += ['-S', res]
    subprocess.run(command, check=True)
    write(os.path.join(TARGET, 'test-classes/com/android/tools/test_config.properties'),
          f'android_merged_manifest={MANIFEST}\nandroid_resource_apk={apk}\nandroid_custom_package=app.zenrevex\n')


if __name__ == '__main__':
    sys.exit(main())
